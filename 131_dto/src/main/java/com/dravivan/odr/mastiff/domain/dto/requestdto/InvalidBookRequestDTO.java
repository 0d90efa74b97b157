/*
 * Describes a request to void a document or to regenerate it, identified by document id, case id
 * and document type, with an optional meeting id for transcripts and a reason. Null checks on the
 * ids and the type run only under Bean Validation, and their braced message keys are resolved from
 * a bundle.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * isRegenerate starts false through its initializer, so an absent flag means voiding, but the
 * Lombok setter can still store null.
 */
@Data
@ApiModel(description = "作废文书请求参数实体")
public class InvalidBookRequestDTO implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -1474193259180479959L;

    /**
     * 文书id
     */
    @NotNull(message = "{mastiff.documentIdNotBlank}")
    @ApiModelProperty(notes = "文书id", example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long protocolId;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;

    /**
     * 笔录对应的会议
     */
    @ApiModelProperty(notes = "笔录的会议id", required = false, example = "33")
    private Long meetingId;

    /**
     * 文书类型
     */
    @NotNull(message = "{mastiff.documentTypeNotBlank}")
    @ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
    private DocumentTypeEnum documentType;

    /**
     * 是否为重新生成
     */
    @ApiModelProperty(notes = "是否为重新生成,false为作废文书", required = false, example = "true")
    private Boolean isRegenerate = false;

    /**
     * 作废原因
     */
    @ApiModelProperty(notes = "作废原因", required = false, example = "true")
    private String invalidReason;

}
