/*
 * Describes one document awaiting confirmation. It carries the case id and number, the document
 * id, type and title, the pending count, the dispute type and code, the organisation name, the
 * meeting id and the current user's case role. Lombok's all-arguments constructor takes the fields
 * in declaration order, from lawCaseId first to docTitle last, so adding or moving a field changes
 * its signature for every caller.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 未确认文书DTO
 * </p>
 *
 */
@ApiModel
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UnconfirmedDocumentResponseDTO {

    /**
     * 案件id
     */
    @ApiModelProperty(value = "案件id", position = 0)
    private Long lawCaseId;

    /**
     * 案件编号
     */
    @ApiModelProperty(value = "案件编号", position = 1)
    private String caseNo;

    /**
     * 文件id
     */
    @ApiModelProperty(value = "文件id", position = 2)
    private String documentId;

    /**
     * 文书类型
     */
    @ApiModelProperty(value = "文书类型", position = 3)
    private String documentType;

    /**
     * 待确认数量
     */
    @ApiModelProperty(value = "待确认数量", position = 4)
    private Long unconfirmedQuantity;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(value = "纠纷类型", position = 5)
    private String disputeType;

    /**
     * 纠纷类型code
     */
    @ApiModelProperty(value = "纠纷类型code", position = 6)
    private String disputeTypeCode;

    /**
     * 调解机构名称
     */
    @ApiModelProperty(value = "调解机构名称", position = 7)
    private String orgName;

    /**
     * 文档信息
     */
    @ApiModelProperty(value = "文档信息", position = 8)
    private String document;

    /**
     * 会议iD
     */
    @ApiModelProperty(value = "会议iD", position = 9)
    private Long meetingId;

    /**
     * 当前案件用户类型
     */
    @ApiModelProperty(value = "案件用户类型", position = 10)
    private String currentCaseUserType;
    
    /**
     * Declared last, so it is the final all-arguments constructor parameter; the position value
     * orders it in generated API documentation.
     */
    @ApiModelProperty(value = "文书标题", position = 10)
    private String docTitle;
}
