/*
 * Carries only the case id for a request to send a termination-of-mediation report.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 发送终结调解报告请求参数
 * 
 */

@Data
@ApiModel(description = "发送终结调解报告请求参数")
public class SendFinalMediationReportRequestDTO implements Serializable {

    private static final long serialVersionUID = -1279183698119670662L;

    /**
     * Null is rejected only when validation runs; any non-null Long, including zero, passes.
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

}
