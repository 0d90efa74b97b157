/*
 * Carries a case id with three free-text fields: a reason, a description and a suggestion.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CaseSubmitBackRequestDTO")
public class CaseSubmitBackRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String reason;

    private String desc;

    private String suggest;
}
