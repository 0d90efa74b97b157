/*
 * Flattens one mediation case list entry into a response object. The constructor copies case
 * fields from a MediationListResDTO and reduces the applicant personnel to id lists and
 * comma-joined names through analyticalUserLst. It keeps only the first mediator, turns the
 * progress list into numbered visible steps while recording the active one, and computes how many
 * of 60 days remain since the case was created. checkCaseEnd separately classifies a status string
 * by prefix.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.ProgressDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.google.common.base.Joiner;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.util.CollectionUtils;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PetitionMeetingQueryResponseDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;
	@ApiModelProperty(value = "案件id")
	private Long caseId;

	@ApiModelProperty(value = "调解编号")
	private String caseNo;

	@ApiModelProperty(value = "申请人")
	private String applicantName;

	@ApiModelProperty(value = "申请人id")
	private List<Long> applicantIds;

	@ApiModelProperty(value = "申请人代理人")
	private String applicantAgentName;

	@ApiModelProperty(value = "申请人代理人id")
	private List<Long> applicantAgentIds;

	@ApiModelProperty(value = "纠纷描述")
	private String disputeContent;

	@ApiModelProperty(value = "申请人诉求")
	private String appeal;

	@ApiModelProperty(value = "登记时间")
	private String createTime;

	@ApiModelProperty(value = "更新时间")
	private String updateTime;

	@ApiModelProperty(value = "倒计时天数")
	private Integer downCount;

	@ApiModelProperty(value = "案件状态")
	private String lawCaseStatus;

	@ApiModelProperty(value = "调解员名称")
	private String mediator;

	@ApiModelProperty(value = "调解员id")
	private Long mediatorId;

	@ApiModelProperty(value = "当前进度")
	private String currentProgress;

	@ApiModelProperty(value = "当前进度代码")
	private String currentProgressCode;

	@ApiModelProperty(value = "当前步骤")
	private Integer currentStep;

	@ApiModelProperty(value = "案件进展：APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
	private List<ProgressDTO> lawCaseProgress;
	
	@ApiModelProperty(value = "机构是否已确认")
	private Boolean orgConfirm;
	
	@ApiModelProperty(value = "案件录入人的角色类型 COMMON(普通用户)、DISPUTE_REGISTRAR(纠纷登记员)")
	private String creatorType;
	
	@ApiModelProperty(value = "调解开始时间")
	private Long startTime;
	
	@ApiModelProperty(value = "案件录入人ID")
	private Long creatorId;

	/**
	 * Filled only for APPLICANT input, with new personnel objects built in analyticalUserLst.
	 */
	private List<MediationCasePersonnelDTO> applicants;

	public PetitionMeetingQueryResponseDTO(MediationListResDTO resDTO) {
		// Applicant fields are filled here; analyticalUserLst stores results only for the
		// APPLICANT type, so the respondent call leaves no fields set.
		this.analyticalUserLst(CaseUserTypeEnum.APPLICANT, resDTO.getApplicants());
		this.analyticalUserLst(CaseUserTypeEnum.RESPONDENT, resDTO.getRespondents());
		this.caseId = resDTO.getCaseId();
		this.caseNo = resDTO.getCaseNo();
		this.appeal = resDTO.getAppeal();
		this.disputeContent = resDTO.getDisputeContent();
		// The pattern keeps only the calendar day and drops the time of day; updateTime stays null
		// when the source has none.
		this.createTime = Java8DateUtil.formatter(resDTO.getCreateTime(), "yyyy-MM-dd");
		this.updateTime =  resDTO.getUpdateTime()!=null? Java8DateUtil.formatter(resDTO.getUpdateTime(), "yyyy-MM-dd"):null;
		this.lawCaseStatus = resDTO.getLawCaseStatus();
		// A null confirmation flag becomes false, so this field is never null after construction.
		this.orgConfirm = resDTO.getOrgConfirm() == null ? false : resDTO.getOrgConfirm();
		
		// Only the first mediator is kept; a null or empty list leaves mediator and mediatorId
		// null.
		if (!CollectionUtils.isEmpty(resDTO.getMediators())) {
			this.mediator = resDTO.getMediators().get(0).getName();
			this.mediatorId = resDTO.getMediators().get(0).getUserId();
		}
		
		this.creatorId = resDTO.getCreatorId();
		this.creatorType = resDTO.getCreatorType();
		// Epoch milliseconds, with null preserved.
		this.startTime = null == resDTO.getStartTime() ? null : resDTO.getStartTime().getTime();
		List<ProgressDTO> progress = new ArrayList<>();
		if(!CollectionUtils.isEmpty(resDTO.getProgress())) {
			// i numbers visible steps only, because hidden entries skip the increment.
			int i = 1;
			for (MediationCaseProgressDTO mediationCaseProgressDTO : resDTO.getProgress()) {
				// This runs before the hidden check, so a hidden active entry still sets the
				// current fields. currentStep then takes the number the next visible step will
				// get. Example: APPLY visible, X hidden and active, WAIT visible gives currentStep
				// 2, and WAIT is also step 2. If several entries are active, the last one wins.
				if(mediationCaseProgressDTO.getIsActive()) {
					currentProgress = mediationCaseProgressDTO.getProgressName();
					currentProgressCode = mediationCaseProgressDTO.getProgressCode();
					currentStep = i;
				}
				if (mediationCaseProgressDTO.getIsHidden()!=null && mediationCaseProgressDTO.getIsHidden()==true) {
					continue;
				}
				// For REFUSE, RETRACT or FAIL: when active, the entry is appended and the loop
				// stops, so no later steps are shown. Example: APPLY 1, WAIT 2, active RETRACT
				// gives three steps ending at RETRACT 3. When not active, these codes fall through
				// and are added like any other step.
				if (CaseProgressEnum.REFUSE.name().equals(mediationCaseProgressDTO.getProgressCode())
						|| CaseProgressEnum.RETRACT.name().equals(mediationCaseProgressDTO.getProgressCode())
						|| CaseProgressEnum.FAIL.name().equals(mediationCaseProgressDTO.getProgressCode())) {
					if (mediationCaseProgressDTO.getIsActive()) {// 显示这个状态，就不再显示后面的步骤了
						ProgressDTO progressDTO = new ProgressDTO(mediationCaseProgressDTO.getProgressCode(),
								mediationCaseProgressDTO.getProgressName(), mediationCaseProgressDTO.getIsActive(),
								i);
						progress.add(progressDTO);
						break;
					}
				}

				ProgressDTO progressDTO = new ProgressDTO(mediationCaseProgressDTO.getProgressCode(),
						mediationCaseProgressDTO.getProgressName(), mediationCaseProgressDTO.getIsActive(),
						i);
				progress.add(progressDTO);
				i++;
			}
		}
		// Always a non-null list, which is empty when the source has no progress.
		this.lawCaseProgress = progress;

		if (resDTO.getCreateTime() != null) {
			// Whole days elapsed, truncated by long division. Example: 10.5 days gives day 10 and
			// downCount 50. Sixty or more days gives 0. A null createTime leaves downCount null.
			int day = (int) ((new Date().getTime() - resDTO.getCreateTime().getTime()) / (1000 * 60 * 60 * 24l));
			this.downCount = day > 60 ? 0 : 60 - day;
		}
	}

	/**
	 * 判断案件状态是否为已结束（失败、成功、不受理、撤回）
	 */
	public static boolean checkCaseEnd(String caseStatusName) {
		// Blank or null input counts as not ended.
		if (StringUtils.isBlank(caseStatusName)) {
			return false;
		}
		// Prefix matching also accepts statuses that extend an enum name. SUCCESS counts as ended
		// here, although the constructor stops the progress list early only for REFUSE, RETRACT
		// and FAIL.
		return caseStatusName.startsWith(CaseProgressEnum.FAIL.name())
				|| caseStatusName.startsWith(CaseProgressEnum.SUCCESS.name())
				|| caseStatusName.startsWith(CaseProgressEnum.REFUSE.name())
				|| caseStatusName.startsWith(CaseProgressEnum.RETRACT.name());
	}

	/**
	 * 将案件参与人按类型进行分析
	 */
	public void analyticalUserLst(CaseUserTypeEnum caseUserTypeE, List<MediationCasePersonnelDTO> casePersonLst) {
		// Null or empty input returns early, so the applicant fields keep their previous values
		// rather than becoming empty lists.
		if (CollectionUtils.isEmpty(casePersonLst)) {
			return;
		}

		List<Long> userIds = new ArrayList<>();
		List<String> userNames = new ArrayList<>();
		List<String> userAgentNames = new ArrayList<>();
		List<Long> userAgentIds = new ArrayList<>();
		List<MediationCasePersonnelDTO> userLst = new ArrayList<>();
		// Each of the four lists is filtered on its own, so the lists can differ in length and
		// their positions need not refer to the same person.
		for (MediationCasePersonnelDTO casePerson : casePersonLst) {
			if (com.dravivan.framework.util.StringUtils.isNotEmpty(casePerson.getName())) {
				userNames.add(casePerson.getName());
			}
			if (casePerson.getUserId() != null) {
				userIds.add(casePerson.getUserId());
			}
			if (com.dravivan.framework.util.StringUtils.isNotEmpty(casePerson.getAgentName())) {
				userAgentNames.add(casePerson.getAgentName());
			}
			if (casePerson.getAgentId() != null) {
				userAgentIds.add(casePerson.getAgentId());
			}
			// A new object receives only the listed fields, so any other data on the source person
			// is not carried over.
			MediationCasePersonnelDTO user = new MediationCasePersonnelDTO();
			user.setUserId(casePerson.getUserId());
			user.setName(casePerson.getName());
			user.setPhone(casePerson.getPhone());
			user.setUserOrder(casePerson.getUserOrder());
			user.setCaseUserType(casePerson.getCaseUserType());
			user.setAgentId(casePerson.getAgentId());
			user.setAgentName(casePerson.getAgentName());
			user.setAgentPhone(casePerson.getAgentPhone());
			userLst.add(user);
		}
		// Names are comma-joined, giving an empty string when no non-empty name exists.
		String userNamesStr = CollectionUtils.isEmpty(userNames) ? "" : Joiner.on(",").join(userNames);
		String userAgentNamesStr = CollectionUtils.isEmpty(userAgentNames) ? "" : Joiner.on(",").join(userAgentNames);
		// Only APPLICANT results are stored; for any other type the built lists are discarded.
		switch (caseUserTypeE) {
		case APPLICANT:
			this.applicantIds = userIds;
			this.applicantName = userNamesStr;
			this.applicantAgentIds = userAgentIds;
			this.applicantAgentName = userAgentNamesStr;
			this.applicants = userLst;
			break;
		default:
			break;
		}
	}
}
