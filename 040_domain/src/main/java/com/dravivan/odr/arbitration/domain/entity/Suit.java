/*
 * Persistent record of one court action tied to a mediation case: a lawsuit, a judicial
 * confirmation or a mediation-book review, chosen by type. It holds the applicant's identity, the
 * court and cause codes, the claim and the amounts. It also holds the court's numbers and status,
 * the external system's id and audit results, and the outcome of the last sync with that system.
 * Three constructors build it: a copy, a shell that holds only its type, and one filled from the
 * applicant lookup and the save request.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.request.SaveSuitRequestDTO;
import com.dravivan.odr.arbitration.enums.JudicialConfirmStatusEnums;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 诉讼/司法确认实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class Suit extends BaseObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 类型：诉讼、司法确认...
	 */
	private SuitTypeEnums type;

	/**
	 * 申请用户
	 */
	private String userId;

	private String userName;

	private String idCard;

	private String mobilePhone;

	private String courtCode;

	private String courtName;

	private String caseType;

	private String caseTypeName;

	private String causeCode;

	private String causeName;

	/**
	 * 诉讼请求
	 */
	private String appeal;

	private String disputeType;

	private String disputeTypeCode;

	/**
	 * 标的金额
	 */
	private Float targetAmount;

	/**
	 * 诉讼费
	 */
	private Float suitFee;

	/**
	 * 调解案件
	 */
	private Long lawCaseId;

	private String lawCaseNo;

	/**
	 * 案件编号
	 */
	private String caseNo;

	/**
	 * 立案号/司法确认编号
	 */
	private String suitNo;

	private String noticeTitle;

	/**
	 * The request constructor starts this at INIT. The court-feedback path in
	 * FilingOnlineApiServiceImpl sets it to COURT_ACCEPT, APPLY_SUCCESS or APPLY_FAILED.
	 */
	private SuitStatusEnum suitStatus;

	/**
	 * 第三方系统案件id、状态与审核结果
	 */
	private String thirdSuitId;

	private String thirdSuitStatus;

	private String thirdAuditStatus;

	private String thirdAuditResult;

	/**
	 * On rows inserted by the court-feedback path this is set only for judicial rulings, to
	 * CONFIRM_VALIDITY or REJECT_REQUEST, and confirmTime is stamped with it.
	 */
	private JudicialConfirmStatusEnums judicialConfirmStatus;

	private Date confirmTime;

	/**
	 * 最近一次同步第三方是否成功，以及同步时间
	 */
	private Boolean syncSuccess;

	private Date syncTime;

	/**
	 * Makes a shallow copy through Spring's BeanUtils. It copies each property that has a getter
	 * on model and a setter here, inherited ones included, by reference, so the copy shares its
	 * Date objects with model.
	 */
	public Suit(Suit model) {
		BeanUtils.copyProperties(model, this);
	}

	/**
	 * Holds only its type; the caller sets the rest. The court-result save path, for example,
	 * fills in lawCaseId, court code, case number and status afterwards.
	 */
	public Suit(SuitTypeEnums type) {
		this.type = type;
	}

	/**
	 * Builds a new application. Identity and contact details come from the looked-up user and case
	 * details from dto. The status starts at INIT, and the creator is the user's name with the
	 * current time. suitFee, the external ids and audit fields, the confirm status and the sync
	 * fields stay null.
	 */
	public Suit(CommonUserSearchResDTO user, SaveSuitRequestDTO dto) {
		this.type = dto.getType();
		this.userId = String.valueOf(user.getUserId());
		this.userName = user.getUserName();
		this.idCard = user.getIdCard();
		this.mobilePhone = user.getMobilePhone();
		this.courtCode = dto.getCourtCode();
		this.courtName = dto.getCourtName();
		this.caseType = dto.getCaseType();
		this.caseTypeName = dto.getCaseTypeName();
		this.causeCode = dto.getCauseCode();
		this.causeName = dto.getCauseName();
		this.appeal = dto.getAppeal();
		this.disputeType = dto.getDisputeType();
		this.disputeTypeCode = dto.getDisputeTypeCode();
		this.targetAmount = dto.getTargetAmount();
		this.lawCaseId = dto.getLawCaseId();
		this.lawCaseNo = dto.getLawCaseNo();
		this.caseNo = dto.getCaseNo();
		this.suitNo = dto.getSuitNo();
		this.noticeTitle = dto.getNoticeTitle();
		this.suitStatus = SuitStatusEnum.INIT;
		this.setCreateUser(user.getUserName());
		this.setCreateTime(new Date());
	}

	/**
	 * 记录一次与第三方的同步结果
	 */
	public void sync(boolean success) {
		// success is stored even when it is false, and syncTime is stamped on every call. So
		// syncTime marks the last attempt, not the last successful one.
		this.syncSuccess = success;
		this.syncTime = new Date();
	}
}
