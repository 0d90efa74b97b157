/*
 * Requests a protocol document of a given type for a case, with an optional document id and
 * supplementary items. convertProtocolBookReqDTO turns it into a ProtocolBookReqDTO. The @NotNull
 * checks on caseId and documentType apply only when a caller runs bean validation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.DocSupplementDTO;
import com.dravivan.odr.referee.dto.requestdto.ProtocolBookReqDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.beans.BeanUtils;

@Data
@ApiModel(description = "协议书请求参数")
public class ProtocolBookRequestDTO implements Serializable {

    private static final long serialVersionUID = -1793816259763997407L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;

    /**
     * 文书id
     */
    @ApiModelProperty(notes = "文书id", required = false, example = "33")
    private Long documentId;

    /**
     * 协议类型
     */
    @ApiModelProperty(notes = "协议类型", required = true, example = "COMMITMENT_BOOK")
    @NotNull(message = "{mastiff.documentTypeNotBlank}")
    private DocumentTypeEnum documentType;

    /**
     * 文书定义补充参数
     */
    @ApiModelProperty(notes = "文书定义补充条目", required = false)
    private DocSupplementDTO docSupplementDTO;

    /**
     * Spring's BeanUtils.copyProperties copies each readable property onto a target property with
     * the same name and an assignable type. Properties the target lacks, or whose types differ,
     * are skipped without error. The copy is shallow, so a copied docSupplementDTO is shared, not
     * cloned. No validation runs here, so a null caseId passes through.
     */
    public ProtocolBookReqDTO convertProtocolBookReqDTO() {
        ProtocolBookReqDTO protocolBookReqDTO = new ProtocolBookReqDTO();
        BeanUtils.copyProperties(this, protocolBookReqDTO);
        return protocolBookReqDTO;
    }
}
