/*
 * Request carrying only the case id for which the judicial confirmation application is wanted. A
 * null id fails validation with the case.id.cannot.be.empty message.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "获取司法确认申请书请求参数")
@Data
public class GetJudicialConfirmBookRequestDTO implements Serializable {

    private static final long serialVersionUID = 8561450829729036372L;

    @ApiModelProperty(notes = "案件id", required = true, example = "848")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;
}
