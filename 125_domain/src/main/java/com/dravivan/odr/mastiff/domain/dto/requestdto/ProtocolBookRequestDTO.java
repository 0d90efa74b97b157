/*
 * Carries a case id, an optional document id and a document type for generating a protocol book,
 * and converts itself into the referee module's ProtocolBookReqDTO. Lombok's Data annotation
 * supplies the getters that the conversion reads.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.document.ProtocolBookReqDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.beans.BeanUtils;

/**
 * 生成协议书DTO
 */
@ApiModel(description = "协议书请求参数")
@Data
public class ProtocolBookRequestDTO implements Serializable {

    private static final long serialVersionUID = -1793816259763997407L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "案件id不能为空")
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
    @NotNull(message = "协议类型不能为空")
    private DocumentTypeEnum documentType;


    /**
     * Spring's BeanUtils copies readable properties into writable target properties with matching
     * names and assignable types; any other property is skipped. The NotNull constraints are not
     * checked here.
     */
    public ProtocolBookReqDTO convertProtocolBookReqDTO() {
        ProtocolBookReqDTO bookReqDTO = new ProtocolBookReqDTO();
        BeanUtils.copyProperties(this, bookReqDTO);
        return bookReqDTO;
    }
}
