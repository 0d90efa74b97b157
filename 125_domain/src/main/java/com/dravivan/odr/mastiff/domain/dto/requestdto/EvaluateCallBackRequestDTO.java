/*
 * Callback payload for a case: the law case id, a user status string, a numeric status and a URL
 * to a user report.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "EvaluateCallBackRequestDTO")
public class EvaluateCallBackRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long lawCaseId;

    private String userStatus;

    private Integer status;

    private String userReportURL;
}
