/*
 * Wraps the mediation scheme and the promise letter that one page returns after an adjustment with
 * no objection, as two nested response objects with Lombok-generated accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * [无异议调整,出具调解方案页面返回]
 */
@Data
@ApiModel(description = "无异议调整方案返回实体")
public class UnanimityMediationSchemeResponseDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = -2948573242009017637L;

    @ApiModelProperty(notes = "调解方案", example = "调解方案")
    private MediationSchemeResponseDTO mediationSchemeResponse;

    @ApiModelProperty(notes = "承诺书", required = true, example = "承诺书")
    private PromiseResponseDTO promiseResponse;

}
