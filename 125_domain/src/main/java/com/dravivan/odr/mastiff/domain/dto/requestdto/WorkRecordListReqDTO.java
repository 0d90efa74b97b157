/*
 * Filter for listing work records by status, user and a start-to-end window given as strings;
 * every field may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "WorkRecordListReqDTO")
public class WorkRecordListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer status;

    private String startTime;

    private String endTime;

    private Long userId;
}
