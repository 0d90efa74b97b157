/*
 * Holds the same fields as the save request, used when sending a mediation record: identifiers for
 * the case, the meeting and an optional document, the record body with place and time, the three
 * people lists, and optional HTML. Accessors and value methods come from Lombok's @Data. The
 * @NotNull constraints take effect only when the bound object is validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 发送调解笔录的请求参数
 */
@ApiModel(description = "发送调解笔录的请求参数")
@Data
public class MediationRecordSendRequestDTO implements Serializable {
	
	private static final long serialVersionUID = -2326143176608490189L;
	
	/**
	 * Optional and unconstrained, so null passes validation.
	 */
	@ApiModelProperty(notes = "文书ID", required = false, example = "33")
    private Long documentId;

	@ApiModelProperty(notes = "聊天起始ID，默认值为0，后端有返回时，取返回值", required = true, example = "0")
    private String remark;
	
	@ApiModelProperty(notes = "会议ID", required = true, example = "33")
	@NotNull(message = "{mastiff.meetingIdNotBlank}")
	private Long meetingId;
	
	/**
	 * The braced message is a key looked up in the validation message bundle, not literal text.
	 */
	@ApiModelProperty(notes = "案件ID", required = true, example = "33")
	@NotNull(message = "{mastiff.caseIdNotBlank}")
	private Long lawCaseId;

	@ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
	private String caseNo;
	
	@ApiModelProperty(notes = "纠纷类型中的code，如LOAN_DISPUTE(借贷纠纷)", required = true, example = "LOAN_DISPUTE")
	private String disputeType;
	
	@ApiModelProperty(notes = "笔录内容", required = true, example = "圣诞节富士康的积分")
	private String content;
	
	@ApiModelProperty(notes = "地点", required = true, example = "观音山")
	private String location;
	
	@ApiModelProperty(notes = "时间", required = true, example = "2018-11-09 09:00")
	private String time;
	
	@ApiModelProperty(notes = "会议参与人信息", required = true, example = "会议参与人信息")
	@NotNull(message = "{mastiff.mediationParticipantsNotBlank}")
	private List<MediationPersonalRequestDTO> mediationParticipants;
	
	@ApiModelProperty(notes = "申请方", required = true, example = "33")
	@NotNull(message = "{mastiff.applyUserListNotBlank}")
	private List<CaseProtocolPersonnelRequestDTO> applicantList;
	
	/**
	 * Null fails validation, yet an empty list is accepted.
	 */
	@ApiModelProperty(notes = "被申请方", required = true, example = "33")
	@NotNull(message = "{mastiff.respondentUserListNotBlank}")
	private List<CaseProtocolPersonnelRequestDTO> respondentList;

	/**
	 * Neither length nor content is checked here, so any string, including null, is accepted.
	 */
	@ApiModelProperty(notes = "html", example = "<body></body>")
	private String htmlStr;
}
