/*
 * Shared request body that identifies a mediation case by id, with an optional mediation-outcome
 * reason and a flag that defaults to false. AuditLawDossierReqDTO extends it, so its rules apply
 * there too.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "通用调解案件id请求参数")
@Data
public class CaseIdRequestDTO implements Serializable {

    private static final long serialVersionUID = 88467908780601244L;

    @ApiModelProperty(notes = "案件id", required = true, example = "166")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long caseId;

    @ApiModelProperty(notes = "原因类型不能为空", required = false, example = "BOTH_CONFIRMEND")
    private MediationSuccessEnum reasonType;

    @ApiModelProperty(notes = "详细原因", required = false, example = "详细原因")
    private String detailRason;

    /**
     * Defaults to false when the request leaves it out.
     */
    private Boolean getAuthorization = false;
}
