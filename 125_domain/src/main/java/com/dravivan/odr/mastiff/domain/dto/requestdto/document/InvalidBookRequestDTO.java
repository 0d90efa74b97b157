/*
 * Request body for voiding a document, or for regenerating it when isRegenerate is true. Bean
 * Validation rejects it when protocolId, caseId or documentType is null, and builds the error text
 * from the bracketed message keys.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.document;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 作废文书请求参数实体
 * </p>
 *
 */
@Data
@ToString
@ApiModel(description = "作废文书请求参数实体")
public class InvalidBookRequestDTO implements Serializable {

    private static final long serialVersionUID = -1474193259180479959L;

    @ApiModelProperty(notes = "文书id", example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "{mastiff.documentIdNotBlank}")
    private Long protocolId;

    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long caseId;

    /**
     * Optional and not validated; per its notes, it names the meeting that a record belongs to.
     */
    @ApiModelProperty(notes = "笔录的会议id", required = false, example = "33")
    private Long meetingId;

    @ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
    @NotNull(message = "{mastiff.documentTypeNotBlank}")
    private DocumentTypeEnum documentType;

    /**
     * Starts as false, so a request that leaves this field out is treated as voiding the document.
     */
    @ApiModelProperty(notes = "是否为重新生成,false为作废文书", required = false, example = "true")
    private Boolean isRegenerate = false;

    /**
     * Optional and not validated.
     */
    @ApiModelProperty(notes = "作废原因", required = false, example = "true")
    private String invalidReason;
}
