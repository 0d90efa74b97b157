/*
 * Response for an uncontested mediation adjustment, nesting the mediation scheme DTO and the
 * commitment letter DTO alongside a file id.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.responsedto.document.PromiseResponseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "无异议调整方案返回实体")
public class UnanimityMediationSchemeResponseDTO implements Serializable {

    private static final long serialVersionUID = -2948573242009017637L;

    @ApiModelProperty(notes = "调解方案", example = "调解方案")
    private MediationSchemeResponseDTO mediationSchemeResponse;

    /**
     * The required flag only marks the field in the generated API docs; nothing in this class
     * rejects a null value.
     */
    @ApiModelProperty(notes = "承诺书", required = true, example = "承诺书")
    private PromiseResponseDTO promiseResponse;

    /**
     * There is no ApiModelProperty annotation, so this field appears in the docs without a
     * description.
     */
    private String fileId;

}
