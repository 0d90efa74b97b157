/*
 * Request body for abolishing a dispute case; it carries only the case id, which bean validation
 * requires to be present.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "废除纠纷案件请求参数", description = "废除纠纷案件请求参数")
@Data
public class AbolishCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = 8292375742021898350L;

    /**
     * A null caseId fails validation with the case.id.cannot.be.empty message key; no range check
     * is applied.
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "25")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;
}
