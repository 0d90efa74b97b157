/*
 * Carries the fields a client submits to save a mediation record: the case and meeting it belongs
 * to, the record text, place and time, and the participant, applicant and respondent lists.
 * Lombok's @Data generates accessors, equals, hashCode and toString. The @NotNull checks run only
 * where a caller validates the object, for example with @Valid.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 保存调解笔录的请求参数
 */
@ApiModel(description = "保存调解笔录的请求参数")
@Data
public class MediationRecordSaveRequestDTO implements Serializable {
	
	/**
	 * Fixes the serialized form so that previously serialized instances can still be read after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -2326143176608490189L;
	
	@ApiModelProperty(notes = "文书ID", required = false, example = "33")
    private Long documentId;

	/**
	 * Only the API documentation marks this as required; with no constraint, a null value passes
	 * validation.
	 */
	@ApiModelProperty(notes = "聊天起始ID，默认值为0，后端有返回时，取返回值", required = true, example = "0")
    private String remark;
	
	@ApiModelProperty(notes = "会议ID", required = true, example = "33")
	@NotNull(message = "{mastiff.meetingIdNotBlank}")
	private Long meetingId;
	
	@ApiModelProperty(notes = "案件ID", required = true, example = "33")
	@NotNull(message = "{mastiff.caseIdNotBlank}")
	private Long lawCaseId;

	@ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
	private String caseNo;
	
	@ApiModelProperty(notes = "纠纷类型中的code，如LOAN_DISPUTE(借贷纠纷)", required = true, example = "ADJACENCY_RELATION")
	private String disputeType;
	
	@ApiModelProperty(notes = "笔录内容", required = true, example = "佛挡杀佛")
	private String content;
	
	@ApiModelProperty(notes = "地点", required = true, example = "观音山")
	private String location;
	
	/**
	 * Kept as free text with no enforced format, so any parsing is left to whoever reads it.
	 */
	@ApiModelProperty(notes = "时间", required = true, example = "2018-11-02 09:00")
	private String time;
	
	@ApiModelProperty(notes = "会议参与人信息", required = true, example = "会议参与人信息")
	@NotNull(message = "{mastiff.mediationParticipantsNotBlank}")
	private List<MediationPersonalRequestDTO> mediationParticipants;
	
	@ApiModelProperty(notes = "申请方", required = true, example = "33")
	@NotNull(message = "{mastiff.applyUserListNotBlank}")
	private List<CaseProtocolPersonnelRequestDTO> applicantList;
	
	@ApiModelProperty(notes = "被申请方", required = true, example = "33")
	@NotNull(message = "{mastiff.respondentUserListNotBlank}")
	private List<CaseProtocolPersonnelRequestDTO> respondentList;

	@ApiModelProperty(notes = "html", example = "<body></body>")
	private String htmlStr;
	
}
