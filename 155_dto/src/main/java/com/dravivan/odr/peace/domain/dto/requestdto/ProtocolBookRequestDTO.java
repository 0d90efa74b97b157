/*
 * Request body identifying a mediation room or video mediation by id and the kind of agreement
 * document wanted for it.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.document.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "协议书请求参数")
@Data
public class ProtocolBookRequestDTO implements Serializable {

    private static final long serialVersionUID = -1793816259763997407L;

    @ApiModelProperty(notes = "调解室id/视频调解id", required = true, example = "33")
    @NotNull(message = "调解室id/视频调解id不能为空")
    private Long id;

    /**
     * Typed as DocumentTypeEnum, so only its constants can be held; as with id, null fails
     * validation.
     */
    @ApiModelProperty(notes = "协议类型", required = true, example = "MEDIATION_BOOK")
    @NotNull(message = "协议类型不能为空")
    private DocumentTypeEnum documentType;


}
