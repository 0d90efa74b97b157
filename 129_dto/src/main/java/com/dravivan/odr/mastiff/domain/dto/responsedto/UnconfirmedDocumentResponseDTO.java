/*
 * Row describing a case document awaiting confirmation: the case, the document, the dispute type,
 * the mediation organisation and the pending count. Unlike the other response DTOs it is not
 * Serializable.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering fields changes
 * which argument fills which field.
 */
@NoArgsConstructor
@AllArgsConstructor
@ApiModel
@Data
public class UnconfirmedDocumentResponseDTO {

    /**
     * The position values 0 to 8 set the order in which the fields are listed in the generated API
     * docs.
     */
    @ApiModelProperty(value = "案件id", position = 0)
    private Long lawCaseId;

    @ApiModelProperty(value = "案件编号", position = 1)
    private String caseNo;

    @ApiModelProperty(value = "文件id", position = 2)
    private String documentId;

    @ApiModelProperty(value = "文书类型", position = 3)
    private String documentType;

    @ApiModelProperty(value = "待确认数量", position = 4)
    private Long unconfirmedQuantity;

    @ApiModelProperty(value = "纠纷类型", position = 5)
    private String disputeType;

    @ApiModelProperty(value = "纠纷类型code", position = 6)
    private String disputeTypeCode;

    @ApiModelProperty(value = "调解机构名称", position = 7)
    private String orgName;

    @ApiModelProperty(value = "文档信息", position = 8)
    private String document;
}
