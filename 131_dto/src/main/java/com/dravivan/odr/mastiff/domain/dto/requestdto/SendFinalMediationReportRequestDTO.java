/*
 * Request that identifies, by case id alone, the case whose mediation report is sent; when
 * validated, a null caseId is rejected.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "发送调解报告请求参数")
@Data
public class SendFinalMediationReportRequestDTO implements Serializable {

    /**
     * Keeps serialized instances compatible across recompiles while unchanged.
     */
    private static final long serialVersionUID = -1279183698119670662L;

    /**
     * <p>
     * 案件id
     * </p>
     * 
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;

}
