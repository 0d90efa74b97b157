/*
 * Response body for one mediation record document: the document, case and meeting IDs, the record
 * text with its time, place and remark, plus lists of participant confirmations and meeting
 * participants. Lombok generates the accessors, equals/hashCode, toString and both constructors,
 * and the Swagger annotations only feed API documentation.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so inserting or reordering
 * fields changes its parameter list for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "获取调解笔录")
public class MediationRecordGetResponseDTO implements Serializable {
    /**
     * Java serialization compares this value when reading an instance back, and a mismatch throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    @ApiModelProperty(notes = "文书ID", example = "8")
    private Long documentId;
    @ApiModelProperty(notes = "案件ID", example = "848")
    private Long lawCaseId;
    @ApiModelProperty(notes = "案件编号", example = "166C2CF751B55")
    private String caseNo;
    @ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
    private String disputeType;
    @ApiModelProperty(notes = "纠纷类型码")
    private String disputeTypeCode;
    @ApiModelProperty(notes = "笔录内容", example = "调解员笔录")
    private String content;
    @ApiModelProperty(notes = "是否已发送", example = "0")
    private String sendStatus;
    /**
     * Held as preformatted text such as 2018-11-09 09:00, so no date parsing or time zone handling
     * happens in this class.
     */
    @ApiModelProperty(notes = "时间", example = "2018-11-09 09:00")
    private String time;
    @ApiModelProperty(notes = "地点", example = "厦门市")
    private String location;
    @ApiModelProperty(notes = "备注", example = "湖里区")
    private String remark;
    @ApiModelProperty(notes = "相关人员确认情况", example = "相关人员确认情况")
    private List<ClerkConfirmAllResponseDTO> lawWholeConfirms;
    @ApiModelProperty(notes = "会议参与人信息", example = "会议参与人信息")
    private List<MediationPersonalResponseDTO> mediationParticipants;
    @ApiModelProperty(notes = "会议ID", required = true, example = "33")
    private Long meetingId;


}
