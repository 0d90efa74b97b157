/*
 * Holds the parties of a dispute case for one save request: applicant, respondent and third-party
 * lists, the agents on each side, an SMS flag and the case id. Because of @Valid, validation
 * cascades into every element of each list. @NotNull guards only the applicant and respondent
 * lists, so an empty list still passes.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 案件纠纷用户代理人信息
 */
@ApiModel(description="案件纠纷用户代理人信息")
@Data
public class SaveCaseUserAndAgentRequestDTO {
	
	@ApiModelProperty(notes="申请人" , required = true)
	@Valid
	@NotNull(message = "{applicant.cannot.be.empty}")
	private List<SaveCaseUserRequestDTO> applyUserList;

	@ApiModelProperty(notes="被申请人" , required = true)
	@Valid
	@NotNull(message = "{respondent.cannot.be.empty}")
	private List<SaveCaseUserRequestDTO> respondentUserList;
	
	@ApiModelProperty(notes="第三人" , required = true)
	@Valid
	private List<SaveCaseUserRequestDTO> thirdManList;
	
	@ApiModelProperty(notes="申请人代理人")
	@Valid
	private List<SaveCaseAgentRequestDTO> applyUserAgentList;
	
	@ApiModelProperty(notes="被申请人/第三人的代理人")
	@Valid
	private List<SaveCaseAgentRequestDTO> respondentUserAgentList;

	/**
	 * A Boolean with no constraint, so it may arrive null.
	 */
	@ApiModelProperty(notes="选择性短信发送功能 true为发送，false为不发送")
	private Boolean smsOff;
	
	@ApiModelProperty(notes="案件id")
	private Long caseId;

	/**
	 * Stores the caller's list references as given, so later changes to those lists show through
	 * this object.
	 */
	public SaveCaseUserAndAgentRequestDTO(List<SaveCaseUserRequestDTO> applyUserList,
			List<SaveCaseUserRequestDTO> respondentUserList, List<SaveCaseUserRequestDTO> thirdManList,
			List<SaveCaseAgentRequestDTO> applyUserAgentList, List<SaveCaseAgentRequestDTO> respondentUserAgentList,
			Boolean smsOff, Long caseId) {
		super();
		this.applyUserList = applyUserList;
		this.respondentUserList = respondentUserList;
		this.thirdManList = thirdManList;
		this.applyUserAgentList = applyUserAgentList;
		this.respondentUserAgentList = respondentUserAgentList;
		this.smsOff = smsOff;
		this.caseId = caseId;
	}

	/**
	 * Leaves every field null until setters assign them.
	 */
	public SaveCaseUserAndAgentRequestDTO() {
		super();
	}
	
	
}
