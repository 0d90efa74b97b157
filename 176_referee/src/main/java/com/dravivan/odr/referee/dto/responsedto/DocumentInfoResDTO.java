/*
 * Describes one document linked to a case, meeting and users, as a serializable bean with no-arg
 * and all-args constructors. The all-args constructor takes its parameters in field declaration
 * order, not in the Swagger position order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @功能:文书信息 返回参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocumentInfoResDTO implements Serializable {

	private static final long serialVersionUID = -3980501328090013532L;

    @ApiModelProperty(value = "案件id",position = 0)
	private Long lawCaseId;

    /**
     * Unlike the other identifiers this is a String, not a Long.
     */
    @ApiModelProperty(value = "文书id",position = 1)
	private String fileId;

    @ApiModelProperty(value = "文书类型",position = 3)
	private String documentType;

    @ApiModelProperty(value = "会议id",position = 4)
	private Long meetingId;

    @ApiModelProperty(value = "案件人员id",position = 5)
	private Long caseUserId;

    @ApiModelProperty(value = "文档主键id",position = 6)
	private Long id;

    /**
     * Position 2 only orders the Swagger model, yet this is still the seventh all-args constructor
     * argument.
     */
    @ApiModelProperty(value = "文书人员id",position = 2)
	private Long userId;

    @ApiModelProperty(value = "文书标题",position = 7)
	private String docTitle;

}
