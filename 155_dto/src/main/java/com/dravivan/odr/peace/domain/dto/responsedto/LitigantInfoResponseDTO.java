/*
 * Carries one participant of a mediation session back to a client: the name and phone, the meeting
 * role, a list of agents, identity numbers, and coded party-type and panel-role values, all held
 * as nullable fields. Swagger annotations describe each field for the generated API docs, and the
 * fields marked hidden (idCard, authStatus) are left out of those docs but still stored here. An
 * instance is built empty or with a name and phone, then filled through setters. equals, hashCode
 * and toString each read all sixteen fields through their getters, so a new field must be added to
 * all three to keep them consistent.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.domain.dto.requestdto.LitigantAgentInfoRequestDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 用户信息请求参数实体类
 *
 */
@ApiModel(description = "用户信息请求参数实体类")
public class LitigantInfoResponseDTO {
	/**
	 * userName and mobilePhone are the only fields the two-argument constructor sets; required =
	 * true only marks them in the API docs and nothing in this class checks it.
	 */
	@ApiModelProperty(notes = "用户姓名", required = true, example = "陈某某")
	private String userName;

	@ApiModelProperty(notes = "用户手机号", required = true, example = "13000000000")
	private String mobilePhone;

	@ApiModelProperty(notes = "用户类型", example = "MEDIATOR(法官),  ASSISTANT_JUDGE(法官助理),  CLERK(书记员), JUROR(陪审员) APPLICANT(申请人), RESPONDENT(被申请人), LITIGANT_WITNESS(证人),  LITIGANT_THIRD(第三人), APPLICANT_AGENT(申请人代理人), RESPONDENT_AGENT(被申请人代理人)")
	private MeetingUserTypeEnum meetingUserType;

	/**
	 * The setter stores the caller's list itself rather than a copy, so later changes to that list
	 * show through the getter and also change equals and hashCode results.
	 */
	@ApiModelProperty(notes = "代理人信息列表")
	private List<LitigantAgentInfoRequestDTO> userAgentList;

	/**
	 * Stays null when the caller has no userId, as the note says; equals treats two null ids as
	 * equal.
	 */
	@ApiModelProperty(notes = "用户id,没有就不传")
	private Long userId;

	@ApiModelProperty(notes = "用户临时ID")
	private String userTempId;

	@ApiModelProperty(notes = "userOrder")
	private Integer userOrder;
	
	@ApiModelProperty(notes = "身份证号", hidden = true)
	private String idCard;
	
	@ApiModelProperty(notes = "认证状态", hidden = true)
	private Integer authStatus;
	
	/**
	 * personId is a separate identifier from userId, and equals compares the two independently.
	 */
	@ApiModelProperty(notes = "人员id,非userId")
	private Long personId;

	/**
	 * Only codes 1 to 3 are documented, but the class accepts any Integer, including null, without
	 * checking it.
	 */
	@ApiModelProperty(notes = "原审诉讼地位  1原审原告  2原审被告 3原审第三人")
	private Integer originalLitigationStatus;

	@ApiModelProperty(notes = "当事人类型 1自然人 2法人 3非法人组织")
	private Integer litigantType;

	@ApiModelProperty(notes = "机构名称")
	private String unitName;

	@ApiModelProperty(notes = "统一社会信用代码")
	private String creditCode;
	
	/**
	 * 0 marks the undertaker and 1 marks anyone else, so a check must compare against 0 rather
	 * than treat a nonzero value as true.
	 */
	@ApiModelProperty(notes = "是否是承办人 0是 1不是")
	private Integer isUndertaker;
	
	/**
	 * Holds a panel-role code (2 to 6 in its note) rather than a yes/no value like isUndertaker
	 * above.
	 */
	@ApiModelProperty(notes = "审判成员角色 2审判长3审判员4陪审员5书记员6法官助理")
	private Integer isUndertakerForMediator;

	/**
	 * Every other field stays null, including userAgentList, so code that reads the agent list
	 * from such an instance must handle null.
	 */
	public LitigantInfoResponseDTO(String userName, String mobilePhone) {
		this.userName = userName;
		this.mobilePhone = mobilePhone;
	}


	public String getUserName() {
		return this.userName;
	}

	public String getMobilePhone() {
		return this.mobilePhone;
	}

	public MeetingUserTypeEnum getMeetingUserType() {
		return this.meetingUserType;
	}

	public List<LitigantAgentInfoRequestDTO> getUserAgentList() {
		return this.userAgentList;
	}

	public Long getUserId() {
		return this.userId;
	}

	public String getUserTempId() {
		return this.userTempId;
	}

	public Integer getUserOrder() {
		return this.userOrder;
	}

	public String getIdCard() {
		return this.idCard;
	}

	public Integer getAuthStatus() {
		return this.authStatus;
	}

	public Long getPersonId() {
		return this.personId;
	}

	public Integer getOriginalLitigationStatus() {
		return this.originalLitigationStatus;
	}

	public Integer getLitigantType() {
		return this.litigantType;
	}

	public String getUnitName() {
		return this.unitName;
	}

	public String getCreditCode() {
		return this.creditCode;
	}

	public Integer getIsUndertaker() {
		return this.isUndertaker;
	}

	public Integer getIsUndertakerForMediator() {
		return this.isUndertakerForMediator;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setMeetingUserType(MeetingUserTypeEnum meetingUserType) {
		this.meetingUserType = meetingUserType;
	}

	public void setUserAgentList(List<LitigantAgentInfoRequestDTO> userAgentList) {
		this.userAgentList = userAgentList;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserTempId(String userTempId) {
		this.userTempId = userTempId;
	}

	public void setUserOrder(Integer userOrder) {
		this.userOrder = userOrder;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setAuthStatus(Integer authStatus) {
		this.authStatus = authStatus;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public void setOriginalLitigationStatus(Integer originalLitigationStatus) {
		this.originalLitigationStatus = originalLitigationStatus;
	}

	public void setLitigantType(Integer litigantType) {
		this.litigantType = litigantType;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

	public void setIsUndertaker(Integer isUndertaker) {
		this.isUndertaker = isUndertaker;
	}

	public void setIsUndertakerForMediator(Integer isUndertakerForMediator) {
		this.isUndertakerForMediator = isUndertakerForMediator;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof LitigantInfoResponseDTO)) return false;
		final LitigantInfoResponseDTO other = (LitigantInfoResponseDTO) o;
		// A subclass that overrides canEqual can refuse to equal a plain instance, which keeps
		// a.equals(b) and b.equals(a) in agreement.
		if (!other.canEqual((Object) this)) return false;
		final Object this$userName = this.getUserName();
		final Object other$userName = other.getUserName();
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
		final Object this$mobilePhone = this.getMobilePhone();
		final Object other$mobilePhone = other.getMobilePhone();
		if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
			return false;
		final Object this$meetingUserType = this.getMeetingUserType();
		final Object other$meetingUserType = other.getMeetingUserType();
		if (this$meetingUserType == null ? other$meetingUserType != null : !this$meetingUserType.equals(other$meetingUserType))
			return false;
		final Object this$userAgentList = this.getUserAgentList();
		final Object other$userAgentList = other.getUserAgentList();
		// List equality checks elements in order, so the same agents in a different order make two
		// instances unequal.
		if (this$userAgentList == null ? other$userAgentList != null : !this$userAgentList.equals(other$userAgentList))
			return false;
		final Object this$userId = this.getUserId();
		final Object other$userId = other.getUserId();
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		final Object this$userTempId = this.getUserTempId();
		final Object other$userTempId = other.getUserTempId();
		if (this$userTempId == null ? other$userTempId != null : !this$userTempId.equals(other$userTempId))
			return false;
		final Object this$userOrder = this.getUserOrder();
		final Object other$userOrder = other.getUserOrder();
		if (this$userOrder == null ? other$userOrder != null : !this$userOrder.equals(other$userOrder)) return false;
		final Object this$idCard = this.getIdCard();
		final Object other$idCard = other.getIdCard();
		if (this$idCard == null ? other$idCard != null : !this$idCard.equals(other$idCard)) return false;
		final Object this$authStatus = this.getAuthStatus();
		final Object other$authStatus = other.getAuthStatus();
		if (this$authStatus == null ? other$authStatus != null : !this$authStatus.equals(other$authStatus))
			return false;
		final Object this$personId = this.getPersonId();
		final Object other$personId = other.getPersonId();
		if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId)) return false;
		final Object this$originalLitigationStatus = this.getOriginalLitigationStatus();
		final Object other$originalLitigationStatus = other.getOriginalLitigationStatus();
		if (this$originalLitigationStatus == null ? other$originalLitigationStatus != null : !this$originalLitigationStatus.equals(other$originalLitigationStatus))
			return false;
		final Object this$litigantType = this.getLitigantType();
		final Object other$litigantType = other.getLitigantType();
		if (this$litigantType == null ? other$litigantType != null : !this$litigantType.equals(other$litigantType))
			return false;
		final Object this$unitName = this.getUnitName();
		final Object other$unitName = other.getUnitName();
		if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
		final Object this$creditCode = this.getCreditCode();
		final Object other$creditCode = other.getCreditCode();
		if (this$creditCode == null ? other$creditCode != null : !this$creditCode.equals(other$creditCode))
			return false;
		final Object this$isUndertaker = this.getIsUndertaker();
		final Object other$isUndertaker = other.getIsUndertaker();
		if (this$isUndertaker == null ? other$isUndertaker != null : !this$isUndertaker.equals(other$isUndertaker))
			return false;
		final Object this$isUndertakerForMediator = this.getIsUndertakerForMediator();
		final Object other$isUndertakerForMediator = other.getIsUndertakerForMediator();
		if (this$isUndertakerForMediator == null ? other$isUndertakerForMediator != null : !this$isUndertakerForMediator.equals(other$isUndertakerForMediator))
			return false;
		// Returns true only when all sixteen field comparisons above have passed.
		return true;
	}

	/**
	 * Subclasses that add their own fields override this so that a base instance never compares
	 * equal to them.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof LitigantInfoResponseDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $userName = this.getUserName();
		result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
		final Object $mobilePhone = this.getMobilePhone();
		result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
		final Object $meetingUserType = this.getMeetingUserType();
		result = result * PRIME + ($meetingUserType == null ? 43 : $meetingUserType.hashCode());
		final Object $userAgentList = this.getUserAgentList();
		result = result * PRIME + ($userAgentList == null ? 43 : $userAgentList.hashCode());
		final Object $userId = this.getUserId();
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $userTempId = this.getUserTempId();
		result = result * PRIME + ($userTempId == null ? 43 : $userTempId.hashCode());
		final Object $userOrder = this.getUserOrder();
		result = result * PRIME + ($userOrder == null ? 43 : $userOrder.hashCode());
		final Object $idCard = this.getIdCard();
		result = result * PRIME + ($idCard == null ? 43 : $idCard.hashCode());
		final Object $authStatus = this.getAuthStatus();
		result = result * PRIME + ($authStatus == null ? 43 : $authStatus.hashCode());
		final Object $personId = this.getPersonId();
		result = result * PRIME + ($personId == null ? 43 : $personId.hashCode());
		final Object $originalLitigationStatus = this.getOriginalLitigationStatus();
		result = result * PRIME + ($originalLitigationStatus == null ? 43 : $originalLitigationStatus.hashCode());
		final Object $litigantType = this.getLitigantType();
		result = result * PRIME + ($litigantType == null ? 43 : $litigantType.hashCode());
		final Object $unitName = this.getUnitName();
		result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
		final Object $creditCode = this.getCreditCode();
		result = result * PRIME + ($creditCode == null ? 43 : $creditCode.hashCode());
		final Object $isUndertaker = this.getIsUndertaker();
		result = result * PRIME + ($isUndertaker == null ? 43 : $isUndertaker.hashCode());
		final Object $isUndertakerForMediator = this.getIsUndertakerForMediator();
		result = result * PRIME + ($isUndertakerForMediator == null ? 43 : $isUndertakerForMediator.hashCode());
		return result;
	}

	/**
	 * Writes every field in plain text, including idCard and mobilePhone, so logging the object
	 * prints those values. The agent list and the enum appear through their own toString.
	 */
	public String toString() {
		return "LitigantInfoResponseDTO(userName=" + this.getUserName() + ", mobilePhone=" + this.getMobilePhone() + ", meetingUserType=" + this.getMeetingUserType() + ", userAgentList=" + this.getUserAgentList() + ", userId=" + this.getUserId() + ", userTempId=" + this.getUserTempId() + ", userOrder=" + this.getUserOrder() + ", idCard=" + this.getIdCard() + ", authStatus=" + this.getAuthStatus() + ", personId=" + this.getPersonId() + ", originalLitigationStatus=" + this.getOriginalLitigationStatus() + ", litigantType=" + this.getLitigantType() + ", unitName=" + this.getUnitName() + ", creditCode=" + this.getCreditCode() + ", isUndertaker=" + this.getIsUndertaker() + ", isUndertakerForMediator=" + this.getIsUndertakerForMediator() + ")";
	}

	/**
	 * Leaves every field null; instances made this way are filled through the setters.
	 */
	public LitigantInfoResponseDTO() {
	}
}
