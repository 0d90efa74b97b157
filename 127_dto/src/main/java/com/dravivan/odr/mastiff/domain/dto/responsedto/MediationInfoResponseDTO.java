/*
 * Carries one mediation case's details to a client as a mutable, serializable value object. It
 * holds case identity and status, the handling organization, and the place of occurrence as paired
 * region codes and names. It also holds the parties, mediators, progress, documents and meeting
 * records, plus flags that tell the client which actions are open. Callers fill it through
 * setters, and Jackson and Java serialization read it back. Only getDisputeType transforms its
 * field, mapping the stored string through DisputeTypeEnum, and equals, hashCode and toString all
 * read through getters, so they see that converted value too. Fields declared after toString take
 * no part in equality, hashing or the string form.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The Swagger annotations on the class and its fields only describe the API model; none of them
 * validates or converts a value, so each field takes whatever its setter receives, null included.
 * Implementing Serializable means Java serialization writes every non-static field, nested lists
 * and DTOs included, so their runtime types must be serializable as well. Changing
 * serialVersionUID makes previously serialized instances fail to read back.
 */
@ApiModel(description = "调解记录信息")
public class MediationInfoResponseDTO implements Serializable {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -2326143176608490189L;


	/**
	 * Plain String with no fixed set of values checked here. It is the first field compared in
	 * equals and the first folded into hashCode, so it starts the hash chain described at
	 * hashCode.
	 */
	@ApiModelProperty(notes = "当前用户在案件中的角色")
	private String currentCaseUserType;
	@ApiModelProperty(notes = "创建者ID", example = "200320")
	private Long creatorId;
	/**
	 * Boxed Long, so an unset id stays null rather than 0. equals treats two null ids as matching,
	 * and hashCode folds a null id in as 43 instead of calling Long.hashCode.
	 */
	@ApiModelProperty(notes = "案件ID", example = "484")
	private Long caseId;
	/**
	 * Kept apart from caseId; nothing in this class checks that the case number and the numeric id
	 * refer to the same case.
	 */
	@ApiModelProperty(notes = "案件号", example = "166C2CF751B55")
	private String caseNo;
	@ApiModelProperty(notes = "登记时间", example = "1541129477000")
	private Long createTime;
	/**
	 * Status travels in three separate strings: this value, lawCaseStatusCode and
	 * lawCaseStatusFullCode. Each has its own setter, and none is derived from another here, so
	 * whoever fills the DTO must set all three to agree.
	 */
	@ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
	private String lawCaseStatus;
	@ApiModelProperty(notes = "案件状态Code", example = "ADJACENCY_RELATION")
	private String lawCaseStatusCode;
	@ApiModelProperty(notes = "案件状态Code", example = "ADJACENCY_RELATION")
	private String lawCaseStatusFullCode;
	@ApiModelProperty(notes = "案件来源", example = "MASTIFF_API")
	private String origin;
	/**
	 * Organization id, name, area code and acceptance state are independent fields; setting orgId
	 * does not refresh orgName or orgAreaCode, so a caller switching organizations must set each
	 * of them.
	 */
	@ApiModelProperty(notes = "调解机构Id", example = "10045")
	private Long orgId;
	@ApiModelProperty(notes = "调解机构", example = "老山街道东里南社区调解委员会")
	private String orgName;
	@ApiModelProperty(notes = "调解机构区域Code", example = "110107002015")
	private String orgAreaCode;
	/**
	 * A String, not an enum, so no set of acceptance states is enforced here; any text or null
	 * passes through to the client unchanged.
	 */
	@ApiModelProperty(notes = "机构受理状态", example = "START")
	private String orgConfirm;
	@ApiModelProperty(notes = "申请人诉求", example = "水电费")
	private String appeal;
	@ApiModelProperty(notes = "调解类型", example = "PEOPLE_MEDIATION")
	private String mediationType;
	
	/**
	 * Raw value as stored by setDisputeType. It is never returned as is: getDisputeType maps it
	 * through DisputeTypeEnum.batchConvert first, so what clients, equals and hashCode see can
	 * differ in text from what was set.
	 */
	@ApiModelProperty(notes = "纠纷类型", example = "ADJACENCY_RELATION")
	private String disputeType;
	
	/**
	 * Returned unchanged, unlike disputeType, so this code and the converted dispute type name are
	 * not cross-checked anywhere in this class.
	 */
	@ApiModelProperty(notes = "纠纷类型Code", example = "4110100000000")
	private String disputeTypeCode;
	@ApiModelProperty(notes = "纠纷描述", example = "打的")
	private String disputeContent;
	/**
	 * A plain String; null and an empty string are different values for equals and hashCode, so
	 * two otherwise identical objects that differ only that way are unequal.
	 */
	@ApiModelProperty(notes = "重新分配的标签", example = "")
	private String tab;
	/**
	 * Place of occurrence is kept as five code fields from province down to community, each paired
	 * with a name field below. They are independent strings: nothing here derives a lower level
	 * from a higher one or checks that a code sits inside its parent, so callers must set matching
	 * code and name pairs together.
	 */
	@ApiModelProperty(notes = "发生地代号：省", example = "1100000000")
	private String provCode;
	@ApiModelProperty(notes = "发生地代号：市", example = "110100000000")
	private String cityCode;
	@ApiModelProperty(notes = "发生地代号：区", example = "110107000000")
	private String areaCode;
	@ApiModelProperty(notes = "发生地代号：街道", example = "110107002000")
	private String streetCode;
	@ApiModelProperty(notes = "发生地代号：社区", example = "110107002000")
	private String communityCode;
	/**
	 * Display names for the same five levels as the codes above. They are stored separately from
	 * the codes, so a name and its code can disagree if filled from different sources, and equals
	 * compares both.
	 */
	@ApiModelProperty(notes = "发生地名称：省", example = "北京市")
	private String provName;
	@ApiModelProperty(notes = "发生地名称：市", example = "市辖区")
	private String cityName;
	@ApiModelProperty(notes = "发生地名称：区", example = "石景山区")
	private String areaName;
	@ApiModelProperty(notes = "发生地名称：街道", example = "老山街道")
	private String streetName;
	@ApiModelProperty(notes = "发生地名称：社区", example = "金山社区")
	private String communityName;
	@ApiModelProperty(notes = "详细地址", example = "厦门市")
	private String address;
	/**
	 * Boxed Boolean, so three states are possible: true, false and unset. Jackson derives the JSON
	 * property name hadUnreadMsg from getHadUnreadMsg.
	 */
	@ApiModelProperty(notes = "未读消息标识", example = "true")
	private Boolean hadUnreadMsg;
	/**
	 * Applicants, respondents, mediators and the later thirdMans and thirds lists all use
	 * MediationActualResponseDTO as the element type. Each list is stored by reference, so changes
	 * the caller makes after setting it show up here and change hashCode.
	 */
	@ApiModelProperty(notes = "申请人和代理人", example = "申请人和代理人")
	private List<MediationActualResponseDTO> applicants;
	@ApiModelProperty(notes = "被申请人和代理人", example = "被申请人和代理人")
	private List<MediationActualResponseDTO> respondents;
	/**
	 * A single object rather than a list. equals and hashCode delegate to
	 * PetitionAgentResponseDTO's own equals and hashCode for it.
	 */
	@ApiModelProperty(notes = "信访代理人", example = "信访代理人")
	private PetitionAgentResponseDTO petitionAgentUser;
	@ApiModelProperty(notes = "调解员", example = "调解员")
	private List<MediationActualResponseDTO> mediators;
	@ApiModelProperty(notes = "案件进度", example = "案件进度")
	private List<MediationCaseProgressResponseDTO> progress;
	/**
	 * This list takes part in equals and hashCode; mediationFiles, declared near the end with the
	 * same element type, does not, so the two are not interchangeable when comparing objects.
	 */
	@ApiModelProperty(notes = "案件材料", example = "案件材料")
	private List<MediationDocumentResponseDTO> documents;
	@ApiModelProperty(notes = "调解记录（视频会议记录）", example = "调解记录（视频会议记录）")
	private List<MediationMeetingResponseDTO> videos;
	/**
	 * Element order matters for equality: List.equals compares position by position, so the same
	 * status entries in a different order make two DTOs unequal.
	 */
	@ApiModelProperty(notes = "小红点状态", example = "小！红点状态")
	private List<WorkbenchDocStatusResponseDTO> workbenchs;
	/**
	 * Set independently of extendConformable below; this class does not relate the two flags, and
	 * either may be null when the caller never set it.
	 */
	@ApiModelProperty(notes = "是否可以申请延期", example = "是否可以申请延期")
	private Boolean extendable;
	@ApiModelProperty(notes = "是否可以确认延期", example = "是否可以确认延期")
	private Boolean extendConformable;
	private String citeCaseType;
	/**
	 * An Integer flag rather than a Boolean; equals uses Integer.equals, so 0 and null count as
	 * different values, and only the caller's convention gives 0 or 1 a meaning.
	 */
	@ApiModelProperty(notes = "是否具有司法确认", example = "0")
	private Integer isJudicialConfirmation;
	/**
	 * No annotation here either. The filingType list below is described as the filing types
	 * allowed for this caseType, but nothing in this class derives or checks one from the other.
	 */
	private String caseType;
	
	/**
	 * Both amounts are Strings, so no numeric parsing, rounding or scale check happens here, and
	 * equals compares text: "0" and "0.00" are unequal even though they denote the same number.
	 */
	@ApiModelProperty(notes = "纠纷金额", example = "0")
	private String cprmAmount;
	@ApiModelProperty(notes = "和解金额", example = "0")
	private String disputeAmount;
	@ApiModelProperty(notes = "针对caseType来说 可以具备的立案类型")
	private List<String> filingType;
	/**
	 * Elements are PersonnelInfoDTO from another package, unlike the MediationActualResponseDTO
	 * used for mediators. The isMediatorHelp flag below is a separate field and is not computed
	 * from this list.
	 */
	@ApiModelProperty(notes = "协助调解员")
	private List<PersonnelInfoDTO> mediatorHelpList;
	@ApiModelProperty(notes = "是否是协助调解员")
	private Boolean isMediatorHelp;
	@ApiModelProperty(notes = "跟案人员姓名")
	private String followPersonName;
	@ApiModelProperty(notes = "跟案人员号码")
	private String followPersonPhone;
	/**
	 * The getter is getIsAllowWithdrawal, so Jackson names the JSON property isAllowWithdrawal
	 * with the is prefix kept; the same holds for isMediatorHelp, isJudicialConfirmation and
	 * isSuspend.
	 */
	@ApiModelProperty(notes = "true-允许申请撤诉；false-不允许申请撤诉")
	private Boolean isAllowWithdrawal;


	/**
	 * Mind the encoding: 0 means a return visit is needed and 1 that it is not, the reverse of the
	 * 1-yes, 0-no rule that simple uses below. Being Integer, null is a third state.
	 */
	@ApiModelProperty(notes = "是否需要回访 0需要 1不需要")
	private Integer visit;
	
	/**
	 * Both this and specialGroups are String codes with no enum behind them in this class, so
	 * unknown codes pass through unchanged.
	 */
	@ApiModelProperty(notes = "难度级别/案件情况", example = "SIMPLE")
	private String difficultyLevel;
	
	@ApiModelProperty(notes = "涉及特殊群体", example = "WOMEN_AND_CHILDREN")
	private String specialGroups;
	
	/**
	 * Declared as a String, so the five states listed in the notes are not enforced: any text or
	 * null is accepted and passed to the client. The notes describe a path from CANT_APPLY to
	 * CAN_APPLY, then WAIT_CONFIRM_RECEIPT or CAN_REAPPLY after review, and FINISH once receipt is
	 * confirmed; this class never moves between them itself.
	 */
	@ApiModelProperty(notes = "案件表申请已案定补可操作状态: " +
			"不可申请（默认）CANT_APPLY," +
			"可申请（调解成功且已归档时）CAN_APPLY," +
			"可重新申请（审核失败时）CAN_REAPPLY," +
			"等待确认到账（审核成功时）WAIT_CONFIRM_RECEIPT," +
			"已完成（确认到账后）FINISH",
			example = "WAIT_CONFIRM_RECEIPT")
	private String subsidyStatus;
	@ApiModelProperty(notes = "公章")
	private String officialSealUrl;

	@ApiModelProperty(notes = "案件发生时间")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	private Date happenTime;

	/**
	 * 1 means simple and 0 not simple; as an Integer it can also be null, which equals treats as
	 * distinct from 0.
	 */
	@ApiModelProperty(notes = "是否简易案件 1是0否")
	private Integer simple;

	@ApiModelProperty(notes = "是否重新分配的参数")
	private Boolean isSuspend;

	/**
	 * Starts as false instead of null, so a fresh instance reports false for allowUp and
	 * allowDown; setAllowUp(null) can still make it null. Boolean.FALSE.hashCode() is 1237, which
	 * is what a fresh instance folds into hashCode for each of these two fields instead of 43.
	 */
	@ApiModelProperty("是否允许上报")
	private Boolean allowUp = false;

	@ApiModelProperty("是否允许下发")
	private Boolean allowDown = false;

	@ApiModelProperty("机构角色")
	private String orgRoleType;

	/**
	 * Integer rather than Boolean, so the client gets a number; no value range is checked here.
	 */
	@ApiModelProperty("是否显示机构转移按钮")
	private Integer showTransfer;

	// Returns the enum name resolved from the stored dispute type value
	public String getDisputeType() {
		// DisputeTypeEnum.batchConvert must return a constant for the stored value, since name()
		// is called on its result directly. Any exception it raises surfaces here and also from
		// equals, hashCode and toString, which all call this getter. When it returns, the result
		// is an enum name and never null.
		return DisputeTypeEnum.batchConvert(disputeType).name();
	}


	/**
	 * Every other getter returns its field as stored; only getDisputeType converts before
	 * returning.
	 */
	public String getCurrentCaseUserType() {
		return this.currentCaseUserType;
	}

	public Long getCreatorId() {
		return this.creatorId;
	}

	public Long getCaseId() {
		return this.caseId;
	}

	public String getCaseNo() {
		return this.caseNo;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public String getLawCaseStatus() {
		return this.lawCaseStatus;
	}

	public String getLawCaseStatusCode() {
		return this.lawCaseStatusCode;
	}

	public String getLawCaseStatusFullCode() {
		return this.lawCaseStatusFullCode;
	}

	public String getOrigin() {
		return this.origin;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public String getOrgAreaCode() {
		return this.orgAreaCode;
	}

	public String getOrgConfirm() {
		return this.orgConfirm;
	}

	public String getAppeal() {
		return this.appeal;
	}

	public String getMediationType() {
		return this.mediationType;
	}

	public String getDisputeTypeCode() {
		return this.disputeTypeCode;
	}

	public String getDisputeContent() {
		return this.disputeContent;
	}

	public String getTab() {
		return this.tab;
	}

	public String getProvCode() {
		return this.provCode;
	}

	public String getCityCode() {
		return this.cityCode;
	}

	public String getAreaCode() {
		return this.areaCode;
	}

	public String getStreetCode() {
		return this.streetCode;
	}

	public String getCommunityCode() {
		return this.communityCode;
	}

	public String getProvName() {
		return this.provName;
	}

	public String getCityName() {
		return this.cityName;
	}

	public String getAreaName() {
		return this.areaName;
	}

	public String getStreetName() {
		return this.streetName;
	}

	public String getCommunityName() {
		return this.communityName;
	}

	public String getAddress() {
		return this.address;
	}

	public Boolean getHadUnreadMsg() {
		return this.hadUnreadMsg;
	}

	/**
	 * Returns the live list, not a copy, so a caller that adds to or removes from it changes this
	 * DTO and its hashCode directly.
	 */
	public List<MediationActualResponseDTO> getApplicants() {
		return this.applicants;
	}

	public List<MediationActualResponseDTO> getRespondents() {
		return this.respondents;
	}

	public PetitionAgentResponseDTO getPetitionAgentUser() {
		return this.petitionAgentUser;
	}

	public List<MediationActualResponseDTO> getMediators() {
		return this.mediators;
	}

	public List<MediationCaseProgressResponseDTO> getProgress() {
		return this.progress;
	}

	public List<MediationDocumentResponseDTO> getDocuments() {
		return this.documents;
	}

	public List<MediationMeetingResponseDTO> getVideos() {
		return this.videos;
	}

	/**
	 * Returns the stored reference; a null list and an empty list stay distinct for equals and
	 * reach the client as different JSON values.
	 */
	public List<WorkbenchDocStatusResponseDTO> getWorkbenchs() {
		return this.workbenchs;
	}

	public Boolean getExtendable() {
		return this.extendable;
	}

	public Boolean getExtendConformable() {
		return this.extendConformable;
	}

	public String getCiteCaseType() {
		return this.citeCaseType;
	}

	public Integer getIsJudicialConfirmation() {
		return this.isJudicialConfirmation;
	}

	public String getCaseType() {
		return this.caseType;
	}

	public String getCprmAmount() {
		return this.cprmAmount;
	}

	public String getDisputeAmount() {
		return this.disputeAmount;
	}

	public List<String> getFilingType() {
		return this.filingType;
	}

	public List<PersonnelInfoDTO> getMediatorHelpList() {
		return this.mediatorHelpList;
	}

	public Boolean getIsMediatorHelp() {
		return this.isMediatorHelp;
	}

	public String getFollowPersonName() {
		return this.followPersonName;
	}

	public String getFollowPersonPhone() {
		return this.followPersonPhone;
	}

	public Boolean getIsAllowWithdrawal() {
		return this.isAllowWithdrawal;
	}

	public Integer getVisit() {
		return this.visit;
	}

	public String getDifficultyLevel() {
		return this.difficultyLevel;
	}

	public String getSpecialGroups() {
		return this.specialGroups;
	}

	public String getSubsidyStatus() {
		return this.subsidyStatus;
	}

	public String getOfficialSealUrl() {
		return this.officialSealUrl;
	}

	public Date getHappenTime() {
		return this.happenTime;
	}

	public Integer getSimple() {
		return this.simple;
	}

	public Boolean getIsSuspend() {
		return this.isSuspend;
	}

	/**
	 * Returns the field as it stands: false on a fresh instance, or whatever setAllowUp last
	 * stored, null included.
	 */
	public Boolean getAllowUp() {
		return this.allowUp;
	}

	public Boolean getAllowDown() {
		return this.allowDown;
	}

	public String getOrgRoleType() {
		return this.orgRoleType;
	}

	public Integer getShowTransfer() {
		return this.showTransfer;
	}

	/**
	 * Each setter assigns its argument without validation, conversion or copying, so null is
	 * accepted for every field and lists or dates remain shared with the caller.
	 */
	public void setCurrentCaseUserType(String currentCaseUserType) {
		this.currentCaseUserType = currentCaseUserType;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setLawCaseStatus(String lawCaseStatus) {
		this.lawCaseStatus = lawCaseStatus;
	}

	public void setLawCaseStatusCode(String lawCaseStatusCode) {
		this.lawCaseStatusCode = lawCaseStatusCode;
	}

	public void setLawCaseStatusFullCode(String lawCaseStatusFullCode) {
		this.lawCaseStatusFullCode = lawCaseStatusFullCode;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOrgAreaCode(String orgAreaCode) {
		this.orgAreaCode = orgAreaCode;
	}

	public void setOrgConfirm(String orgConfirm) {
		this.orgConfirm = orgConfirm;
	}

	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}

	public void setMediationType(String mediationType) {
		this.mediationType = mediationType;
	}

	/**
	 * Stores the raw value; a later getDisputeType call converts it, so setDisputeType(x) followed
	 * by getDisputeType() returns the enum name for x, which need not equal x.
	 */
	public void setDisputeType(String disputeType) {
		this.disputeType = disputeType;
	}

	public void setDisputeTypeCode(String disputeTypeCode) {
		this.disputeTypeCode = disputeTypeCode;
	}

	public void setDisputeContent(String disputeContent) {
		this.disputeContent = disputeContent;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setStreetCode(String streetCode) {
		this.streetCode = streetCode;
	}

	public void setCommunityCode(String communityCode) {
		this.communityCode = communityCode;
	}

	public void setProvName(String provName) {
		this.provName = provName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setHadUnreadMsg(Boolean hadUnreadMsg) {
		this.hadUnreadMsg = hadUnreadMsg;
	}

	/**
	 * Keeps the caller's list object itself; adding to that list afterwards adds to this DTO's
	 * applicants too.
	 */
	public void setApplicants(List<MediationActualResponseDTO> applicants) {
		this.applicants = applicants;
	}

	public void setRespondents(List<MediationActualResponseDTO> respondents) {
		this.respondents = respondents;
	}

	public void setPetitionAgentUser(PetitionAgentResponseDTO petitionAgentUser) {
		this.petitionAgentUser = petitionAgentUser;
	}

	public void setMediators(List<MediationActualResponseDTO> mediators) {
		this.mediators = mediators;
	}

	public void setProgress(List<MediationCaseProgressResponseDTO> progress) {
		this.progress = progress;
	}

	public void setDocuments(List<MediationDocumentResponseDTO> documents) {
		this.documents = documents;
	}

	public void setVideos(List<MediationMeetingResponseDTO> videos) {
		this.videos = videos;
	}

	public void setWorkbenchs(List<WorkbenchDocStatusResponseDTO> workbenchs) {
		this.workbenchs = workbenchs;
	}

	public void setExtendable(Boolean extendable) {
		this.extendable = extendable;
	}

	public void setExtendConformable(Boolean extendConformable) {
		this.extendConformable = extendConformable;
	}

	public void setCiteCaseType(String citeCaseType) {
		this.citeCaseType = citeCaseType;
	}

	public void setIsJudicialConfirmation(Integer isJudicialConfirmation) {
		this.isJudicialConfirmation = isJudicialConfirmation;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public void setCprmAmount(String cprmAmount) {
		this.cprmAmount = cprmAmount;
	}

	public void setDisputeAmount(String disputeAmount) {
		this.disputeAmount = disputeAmount;
	}

	public void setFilingType(List<String> filingType) {
		this.filingType = filingType;
	}

	public void setMediatorHelpList(List<PersonnelInfoDTO> mediatorHelpList) {
		this.mediatorHelpList = mediatorHelpList;
	}

	public void setIsMediatorHelp(Boolean isMediatorHelp) {
		this.isMediatorHelp = isMediatorHelp;
	}

	public void setFollowPersonName(String followPersonName) {
		this.followPersonName = followPersonName;
	}

	public void setFollowPersonPhone(String followPersonPhone) {
		this.followPersonPhone = followPersonPhone;
	}

	public void setIsAllowWithdrawal(Boolean isAllowWithdrawal) {
		this.isAllowWithdrawal = isAllowWithdrawal;
	}

	public void setVisit(Integer visit) {
		this.visit = visit;
	}

	public void setDifficultyLevel(String difficultyLevel) {
		this.difficultyLevel = difficultyLevel;
	}

	public void setSpecialGroups(String specialGroups) {
		this.specialGroups = specialGroups;
	}

	public void setSubsidyStatus(String subsidyStatus) {
		this.subsidyStatus = subsidyStatus;
	}

	public void setOfficialSealUrl(String officialSealUrl) {
		this.officialSealUrl = officialSealUrl;
	}

	/**
	 * Stores the caller's Date object; calling setTime on it later changes this DTO's happenTime,
	 * its hashCode and its JSON output.
	 */
	public void setHappenTime(Date happenTime) {
		this.happenTime = happenTime;
	}

	public void setSimple(Integer simple) {
		this.simple = simple;
	}

	public void setIsSuspend(Boolean isSuspend) {
		this.isSuspend = isSuspend;
	}

	/**
	 * Replaces the false default; passing null makes getAllowUp return null and hashCode fold in
	 * 43 for this field instead of 1237.
	 */
	public void setAllowUp(Boolean allowUp) {
		this.allowUp = allowUp;
	}

	public void setAllowDown(Boolean allowDown) {
		this.allowDown = allowDown;
	}

	public void setOrgRoleType(String orgRoleType) {
		this.orgRoleType = orgRoleType;
	}

	public void setShowTransfer(Integer showTransfer) {
		this.showTransfer = showTransfer;
	}

	/**
	 * Compares every field from currentCaseUserType to showTransfer in declaration order and
	 * returns false at the first mismatch. Each pair matches when both are null or when the left
	 * value's equals accepts the right.
	 */
	@Override
	public boolean equals(Object o) {
		// Same reference means equal without reading any field, which also spares the
		// getDisputeType conversion in that case.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here instead of throwing.
		if (!(o instanceof MediationInfoResponseDTO)) return false;
		final MediationInfoResponseDTO other = (MediationInfoResponseDTO) o;
		// Asks the other object whether it accepts this one: a subclass that overrides canEqual to
		// demand its own type rejects a plain MediationInfoResponseDTO, which keeps a.equals(b)
		// and b.equals(a) in step.
		if (!other.canEqual((Object) this)) return false;
		// Values are read through getters rather than fields, so a subclass that overrides a
		// getter changes what this comparison sees.
		final Object this$currentCaseUserType = this.getCurrentCaseUserType();
		final Object other$currentCaseUserType = other.getCurrentCaseUserType();
		if (this$currentCaseUserType == null ? other$currentCaseUserType != null : !this$currentCaseUserType.equals(other$currentCaseUserType))
			return false;
		final Object this$creatorId = this.getCreatorId();
		final Object other$creatorId = other.getCreatorId();
		if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
		final Object this$caseId = this.getCaseId();
		final Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
		final Object this$caseNo = this.getCaseNo();
		final Object other$caseNo = other.getCaseNo();
		if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$lawCaseStatus = this.getLawCaseStatus();
		final Object other$lawCaseStatus = other.getLawCaseStatus();
		if (this$lawCaseStatus == null ? other$lawCaseStatus != null : !this$lawCaseStatus.equals(other$lawCaseStatus))
			return false;
		final Object this$lawCaseStatusCode = this.getLawCaseStatusCode();
		final Object other$lawCaseStatusCode = other.getLawCaseStatusCode();
		if (this$lawCaseStatusCode == null ? other$lawCaseStatusCode != null : !this$lawCaseStatusCode.equals(other$lawCaseStatusCode))
			return false;
		final Object this$lawCaseStatusFullCode = this.getLawCaseStatusFullCode();
		final Object other$lawCaseStatusFullCode = other.getLawCaseStatusFullCode();
		if (this$lawCaseStatusFullCode == null ? other$lawCaseStatusFullCode != null : !this$lawCaseStatusFullCode.equals(other$lawCaseStatusFullCode))
			return false;
		final Object this$origin = this.getOrigin();
		final Object other$origin = other.getOrigin();
		if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
		final Object this$orgAreaCode = this.getOrgAreaCode();
		final Object other$orgAreaCode = other.getOrgAreaCode();
		if (this$orgAreaCode == null ? other$orgAreaCode != null : !this$orgAreaCode.equals(other$orgAreaCode))
			return false;
		final Object this$orgConfirm = this.getOrgConfirm();
		final Object other$orgConfirm = other.getOrgConfirm();
		if (this$orgConfirm == null ? other$orgConfirm != null : !this$orgConfirm.equals(other$orgConfirm))
			return false;
		final Object this$appeal = this.getAppeal();
		final Object other$appeal = other.getAppeal();
		if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
		final Object this$mediationType = this.getMediationType();
		final Object other$mediationType = other.getMediationType();
		if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType))
			return false;
		// Both sides pass through getDisputeType, so two objects whose raw strings differ in text
		// but convert to the same constant pass this check; the null branch cannot apply because
		// an enum name is never null.
		final Object this$disputeType = this.getDisputeType();
		final Object other$disputeType = other.getDisputeType();
		if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
			return false;
		final Object this$disputeTypeCode = this.getDisputeTypeCode();
		final Object other$disputeTypeCode = other.getDisputeTypeCode();
		if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode))
			return false;
		final Object this$disputeContent = this.getDisputeContent();
		final Object other$disputeContent = other.getDisputeContent();
		if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
			return false;
		final Object this$tab = this.getTab();
		final Object other$tab = other.getTab();
		if (this$tab == null ? other$tab != null : !this$tab.equals(other$tab)) return false;
		final Object this$provCode = this.getProvCode();
		final Object other$provCode = other.getProvCode();
		if (this$provCode == null ? other$provCode != null : !this$provCode.equals(other$provCode)) return false;
		final Object this$cityCode = this.getCityCode();
		final Object other$cityCode = other.getCityCode();
		if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
		final Object this$areaCode = this.getAreaCode();
		final Object other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
		final Object this$streetCode = this.getStreetCode();
		final Object other$streetCode = other.getStreetCode();
		if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode))
			return false;
		final Object this$communityCode = this.getCommunityCode();
		final Object other$communityCode = other.getCommunityCode();
		if (this$communityCode == null ? other$communityCode != null : !this$communityCode.equals(other$communityCode))
			return false;
		final Object this$provName = this.getProvName();
		final Object other$provName = other.getProvName();
		if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) return false;
		final Object this$cityName = this.getCityName();
		final Object other$cityName = other.getCityName();
		if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
		final Object this$areaName = this.getAreaName();
		final Object other$areaName = other.getAreaName();
		if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
		final Object this$streetName = this.getStreetName();
		final Object other$streetName = other.getStreetName();
		if (this$streetName == null ? other$streetName != null : !this$streetName.equals(other$streetName))
			return false;
		final Object this$communityName = this.getCommunityName();
		final Object other$communityName = other.getCommunityName();
		if (this$communityName == null ? other$communityName != null : !this$communityName.equals(other$communityName))
			return false;
		final Object this$address = this.getAddress();
		final Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
		final Object this$hadUnreadMsg = this.getHadUnreadMsg();
		final Object other$hadUnreadMsg = other.getHadUnreadMsg();
		if (this$hadUnreadMsg == null ? other$hadUnreadMsg != null : !this$hadUnreadMsg.equals(other$hadUnreadMsg))
			return false;
		// Lists compare through List.equals: same size, and each element equal at the same
		// position under that element type's equals, so order matters.
		final Object this$applicants = this.getApplicants();
		final Object other$applicants = other.getApplicants();
		if (this$applicants == null ? other$applicants != null : !this$applicants.equals(other$applicants))
			return false;
		final Object this$respondents = this.getRespondents();
		final Object other$respondents = other.getRespondents();
		if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
			return false;
		final Object this$petitionAgentUser = this.getPetitionAgentUser();
		final Object other$petitionAgentUser = other.getPetitionAgentUser();
		if (this$petitionAgentUser == null ? other$petitionAgentUser != null : !this$petitionAgentUser.equals(other$petitionAgentUser))
			return false;
		final Object this$mediators = this.getMediators();
		final Object other$mediators = other.getMediators();
		if (this$mediators == null ? other$mediators != null : !this$mediators.equals(other$mediators))
			return false;
		final Object this$progress = this.getProgress();
		final Object other$progress = other.getProgress();
		if (this$progress == null ? other$progress != null : !this$progress.equals(other$progress)) return false;
		final Object this$documents = this.getDocuments();
		final Object other$documents = other.getDocuments();
		if (this$documents == null ? other$documents != null : !this$documents.equals(other$documents))
			return false;
		final Object this$videos = this.getVideos();
		final Object other$videos = other.getVideos();
		if (this$videos == null ? other$videos != null : !this$videos.equals(other$videos)) return false;
		final Object this$workbenchs = this.getWorkbenchs();
		final Object other$workbenchs = other.getWorkbenchs();
		if (this$workbenchs == null ? other$workbenchs != null : !this$workbenchs.equals(other$workbenchs))
			return false;
		final Object this$extendable = this.getExtendable();
		final Object other$extendable = other.getExtendable();
		if (this$extendable == null ? other$extendable != null : !this$extendable.equals(other$extendable))
			return false;
		final Object this$extendConformable = this.getExtendConformable();
		final Object other$extendConformable = other.getExtendConformable();
		if (this$extendConformable == null ? other$extendConformable != null : !this$extendConformable.equals(other$extendConformable))
			return false;
		final Object this$citeCaseType = this.getCiteCaseType();
		final Object other$citeCaseType = other.getCiteCaseType();
		if (this$citeCaseType == null ? other$citeCaseType != null : !this$citeCaseType.equals(other$citeCaseType))
			return false;
		final Object this$isJudicialConfirmation = this.getIsJudicialConfirmation();
		final Object other$isJudicialConfirmation = other.getIsJudicialConfirmation();
		if (this$isJudicialConfirmation == null ? other$isJudicialConfirmation != null : !this$isJudicialConfirmation.equals(other$isJudicialConfirmation))
			return false;
		final Object this$caseType = this.getCaseType();
		final Object other$caseType = other.getCaseType();
		if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
		final Object this$cprmAmount = this.getCprmAmount();
		final Object other$cprmAmount = other.getCprmAmount();
		if (this$cprmAmount == null ? other$cprmAmount != null : !this$cprmAmount.equals(other$cprmAmount))
			return false;
		final Object this$disputeAmount = this.getDisputeAmount();
		final Object other$disputeAmount = other.getDisputeAmount();
		if (this$disputeAmount == null ? other$disputeAmount != null : !this$disputeAmount.equals(other$disputeAmount))
			return false;
		final Object this$filingType = this.getFilingType();
		final Object other$filingType = other.getFilingType();
		if (this$filingType == null ? other$filingType != null : !this$filingType.equals(other$filingType))
			return false;
		final Object this$mediatorHelpList = this.getMediatorHelpList();
		final Object other$mediatorHelpList = other.getMediatorHelpList();
		if (this$mediatorHelpList == null ? other$mediatorHelpList != null : !this$mediatorHelpList.equals(other$mediatorHelpList))
			return false;
		final Object this$isMediatorHelp = this.getIsMediatorHelp();
		final Object other$isMediatorHelp = other.getIsMediatorHelp();
		if (this$isMediatorHelp == null ? other$isMediatorHelp != null : !this$isMediatorHelp.equals(other$isMediatorHelp))
			return false;
		final Object this$followPersonName = this.getFollowPersonName();
		final Object other$followPersonName = other.getFollowPersonName();
		if (this$followPersonName == null ? other$followPersonName != null : !this$followPersonName.equals(other$followPersonName))
			return false;
		final Object this$followPersonPhone = this.getFollowPersonPhone();
		final Object other$followPersonPhone = other.getFollowPersonPhone();
		if (this$followPersonPhone == null ? other$followPersonPhone != null : !this$followPersonPhone.equals(other$followPersonPhone))
			return false;
		final Object this$isAllowWithdrawal = this.getIsAllowWithdrawal();
		final Object other$isAllowWithdrawal = other.getIsAllowWithdrawal();
		if (this$isAllowWithdrawal == null ? other$isAllowWithdrawal != null : !this$isAllowWithdrawal.equals(other$isAllowWithdrawal))
			return false;
		final Object this$visit = this.getVisit();
		final Object other$visit = other.getVisit();
		if (this$visit == null ? other$visit != null : !this$visit.equals(other$visit)) return false;
		final Object this$difficultyLevel = this.getDifficultyLevel();
		final Object other$difficultyLevel = other.getDifficultyLevel();
		if (this$difficultyLevel == null ? other$difficultyLevel != null : !this$difficultyLevel.equals(other$difficultyLevel))
			return false;
		final Object this$specialGroups = this.getSpecialGroups();
		final Object other$specialGroups = other.getSpecialGroups();
		if (this$specialGroups == null ? other$specialGroups != null : !this$specialGroups.equals(other$specialGroups))
			return false;
		final Object this$subsidyStatus = this.getSubsidyStatus();
		final Object other$subsidyStatus = other.getSubsidyStatus();
		if (this$subsidyStatus == null ? other$subsidyStatus != null : !this$subsidyStatus.equals(other$subsidyStatus))
			return false;
		final Object this$officialSealUrl = this.getOfficialSealUrl();
		final Object other$officialSealUrl = other.getOfficialSealUrl();
		if (this$officialSealUrl == null ? other$officialSealUrl != null : !this$officialSealUrl.equals(other$officialSealUrl))
			return false;
		final Object this$happenTime = this.getHappenTime();
		final Object other$happenTime = other.getHappenTime();
		if (this$happenTime == null ? other$happenTime != null : !this$happenTime.equals(other$happenTime))
			return false;
		final Object this$simple = this.getSimple();
		final Object other$simple = other.getSimple();
		if (this$simple == null ? other$simple != null : !this$simple.equals(other$simple)) return false;
		final Object this$isSuspend = this.getIsSuspend();
		final Object other$isSuspend = other.getIsSuspend();
		if (this$isSuspend == null ? other$isSuspend != null : !this$isSuspend.equals(other$isSuspend))
			return false;
		final Object this$allowUp = this.getAllowUp();
		final Object other$allowUp = other.getAllowUp();
		if (this$allowUp == null ? other$allowUp != null : !this$allowUp.equals(other$allowUp)) return false;
		final Object this$allowDown = this.getAllowDown();
		final Object other$allowDown = other.getAllowDown();
		if (this$allowDown == null ? other$allowDown != null : !this$allowDown.equals(other$allowDown))
			return false;
		final Object this$orgRoleType = this.getOrgRoleType();
		final Object other$orgRoleType = other.getOrgRoleType();
		if (this$orgRoleType == null ? other$orgRoleType != null : !this$orgRoleType.equals(other$orgRoleType))
			return false;
		final Object this$showTransfer = this.getShowTransfer();
		final Object other$showTransfer = other.getShowTransfer();
		if (this$showTransfer == null ? other$showTransfer != null : !this$showTransfer.equals(other$showTransfer))
			return false;
		// Reaching here means all compared fields matched; thirdMans, thirds, mediateBeginTime,
		// mediateEndTime, caseLawCaseRequestRecordList and mediationFiles were never read, so
		// objects differing only there are equal.
		return true;
	}

	/**
	 * Protected hook that equals calls on the other object. A subclass that adds compared fields
	 * keeps equality symmetric only if it overrides this together with equals and hashCode.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof MediationInfoResponseDTO;
	}

	/**
	 * Reads the same fields through the same getters as equals, so equal objects get equal hashes.
	 * Because it depends on mutable fields and shared lists, an instance used as a HashMap key or
	 * held in a HashSet must not be changed afterwards, or lookups will miss it.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 59 and adds the field's hash, using 43 for
		// null. With the first two fields null the value goes 1, then 1*59+43 = 102, then
		// 102*59+43 = 6061. Int overflow wraps silently, and the result stays deterministic for
		// the same field values.
		final int PRIME = 59;
		int result = 1;
		final Object $currentCaseUserType = this.getCurrentCaseUserType();
		result = result * PRIME + ($currentCaseUserType == null ? 43 : $currentCaseUserType.hashCode());
		final Object $creatorId = this.getCreatorId();
		result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
		final Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		final Object $caseNo = this.getCaseNo();
		result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $lawCaseStatus = this.getLawCaseStatus();
		result = result * PRIME + ($lawCaseStatus == null ? 43 : $lawCaseStatus.hashCode());
		final Object $lawCaseStatusCode = this.getLawCaseStatusCode();
		result = result * PRIME + ($lawCaseStatusCode == null ? 43 : $lawCaseStatusCode.hashCode());
		final Object $lawCaseStatusFullCode = this.getLawCaseStatusFullCode();
		result = result * PRIME + ($lawCaseStatusFullCode == null ? 43 : $lawCaseStatusFullCode.hashCode());
		final Object $origin = this.getOrigin();
		result = result * PRIME + ($origin == null ? 43 : $origin.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $orgAreaCode = this.getOrgAreaCode();
		result = result * PRIME + ($orgAreaCode == null ? 43 : $orgAreaCode.hashCode());
		final Object $orgConfirm = this.getOrgConfirm();
		result = result * PRIME + ($orgConfirm == null ? 43 : $orgConfirm.hashCode());
		final Object $appeal = this.getAppeal();
		result = result * PRIME + ($appeal == null ? 43 : $appeal.hashCode());
		final Object $mediationType = this.getMediationType();
		result = result * PRIME + ($mediationType == null ? 43 : $mediationType.hashCode());
		// Hashes the converted enum name, not the raw field, matching what equals compares; two
		// raw values that convert to the same constant hash alike.
		final Object $disputeType = this.getDisputeType();
		result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
		final Object $disputeTypeCode = this.getDisputeTypeCode();
		result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
		final Object $disputeContent = this.getDisputeContent();
		result = result * PRIME + ($disputeContent == null ? 43 : $disputeContent.hashCode());
		final Object $tab = this.getTab();
		result = result * PRIME + ($tab == null ? 43 : $tab.hashCode());
		final Object $provCode = this.getProvCode();
		result = result * PRIME + ($provCode == null ? 43 : $provCode.hashCode());
		final Object $cityCode = this.getCityCode();
		result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
		final Object $areaCode = this.getAreaCode();
		result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
		final Object $streetCode = this.getStreetCode();
		result = result * PRIME + ($streetCode == null ? 43 : $streetCode.hashCode());
		final Object $communityCode = this.getCommunityCode();
		result = result * PRIME + ($communityCode == null ? 43 : $communityCode.hashCode());
		final Object $provName = this.getProvName();
		result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
		final Object $cityName = this.getCityName();
		result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
		final Object $areaName = this.getAreaName();
		result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
		final Object $streetName = this.getStreetName();
		result = result * PRIME + ($streetName == null ? 43 : $streetName.hashCode());
		final Object $communityName = this.getCommunityName();
		result = result * PRIME + ($communityName == null ? 43 : $communityName.hashCode());
		final Object $address = this.getAddress();
		result = result * PRIME + ($address == null ? 43 : $address.hashCode());
		final Object $hadUnreadMsg = this.getHadUnreadMsg();
		result = result * PRIME + ($hadUnreadMsg == null ? 43 : $hadUnreadMsg.hashCode());
		final Object $applicants = this.getApplicants();
		result = result * PRIME + ($applicants == null ? 43 : $applicants.hashCode());
		final Object $respondents = this.getRespondents();
		result = result * PRIME + ($respondents == null ? 43 : $respondents.hashCode());
		final Object $petitionAgentUser = this.getPetitionAgentUser();
		result = result * PRIME + ($petitionAgentUser == null ? 43 : $petitionAgentUser.hashCode());
		final Object $mediators = this.getMediators();
		result = result * PRIME + ($mediators == null ? 43 : $mediators.hashCode());
		final Object $progress = this.getProgress();
		result = result * PRIME + ($progress == null ? 43 : $progress.hashCode());
		final Object $documents = this.getDocuments();
		result = result * PRIME + ($documents == null ? 43 : $documents.hashCode());
		final Object $videos = this.getVideos();
		result = result * PRIME + ($videos == null ? 43 : $videos.hashCode());
		final Object $workbenchs = this.getWorkbenchs();
		result = result * PRIME + ($workbenchs == null ? 43 : $workbenchs.hashCode());
		final Object $extendable = this.getExtendable();
		result = result * PRIME + ($extendable == null ? 43 : $extendable.hashCode());
		final Object $extendConformable = this.getExtendConformable();
		result = result * PRIME + ($extendConformable == null ? 43 : $extendConformable.hashCode());
		final Object $citeCaseType = this.getCiteCaseType();
		result = result * PRIME + ($citeCaseType == null ? 43 : $citeCaseType.hashCode());
		final Object $isJudicialConfirmation = this.getIsJudicialConfirmation();
		result = result * PRIME + ($isJudicialConfirmation == null ? 43 : $isJudicialConfirmation.hashCode());
		final Object $caseType = this.getCaseType();
		result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
		final Object $cprmAmount = this.getCprmAmount();
		result = result * PRIME + ($cprmAmount == null ? 43 : $cprmAmount.hashCode());
		final Object $disputeAmount = this.getDisputeAmount();
		result = result * PRIME + ($disputeAmount == null ? 43 : $disputeAmount.hashCode());
		final Object $filingType = this.getFilingType();
		result = result * PRIME + ($filingType == null ? 43 : $filingType.hashCode());
		final Object $mediatorHelpList = this.getMediatorHelpList();
		result = result * PRIME + ($mediatorHelpList == null ? 43 : $mediatorHelpList.hashCode());
		final Object $isMediatorHelp = this.getIsMediatorHelp();
		result = result * PRIME + ($isMediatorHelp == null ? 43 : $isMediatorHelp.hashCode());
		final Object $followPersonName = this.getFollowPersonName();
		result = result * PRIME + ($followPersonName == null ? 43 : $followPersonName.hashCode());
		final Object $followPersonPhone = this.getFollowPersonPhone();
		result = result * PRIME + ($followPersonPhone == null ? 43 : $followPersonPhone.hashCode());
		final Object $isAllowWithdrawal = this.getIsAllowWithdrawal();
		result = result * PRIME + ($isAllowWithdrawal == null ? 43 : $isAllowWithdrawal.hashCode());
		final Object $visit = this.getVisit();
		result = result * PRIME + ($visit == null ? 43 : $visit.hashCode());
		final Object $difficultyLevel = this.getDifficultyLevel();
		result = result * PRIME + ($difficultyLevel == null ? 43 : $difficultyLevel.hashCode());
		final Object $specialGroups = this.getSpecialGroups();
		result = result * PRIME + ($specialGroups == null ? 43 : $specialGroups.hashCode());
		final Object $subsidyStatus = this.getSubsidyStatus();
		result = result * PRIME + ($subsidyStatus == null ? 43 : $subsidyStatus.hashCode());
		final Object $officialSealUrl = this.getOfficialSealUrl();
		result = result * PRIME + ($officialSealUrl == null ? 43 : $officialSealUrl.hashCode());
		final Object $happenTime = this.getHappenTime();
		result = result * PRIME + ($happenTime == null ? 43 : $happenTime.hashCode());
		final Object $simple = this.getSimple();
		result = result * PRIME + ($simple == null ? 43 : $simple.hashCode());
		final Object $isSuspend = this.getIsSuspend();
		result = result * PRIME + ($isSuspend == null ? 43 : $isSuspend.hashCode());
		// A fresh instance contributes Boolean.FALSE.hashCode(), 1237, here and for allowDown, not
		// the 43 used for null.
		final Object $allowUp = this.getAllowUp();
		result = result * PRIME + ($allowUp == null ? 43 : $allowUp.hashCode());
		final Object $allowDown = this.getAllowDown();
		result = result * PRIME + ($allowDown == null ? 43 : $allowDown.hashCode());
		final Object $orgRoleType = this.getOrgRoleType();
		result = result * PRIME + ($orgRoleType == null ? 43 : $orgRoleType.hashCode());
		final Object $showTransfer = this.getShowTransfer();
		result = result * PRIME + ($showTransfer == null ? 43 : $showTransfer.hashCode());
		// The final value after all compared fields have been folded in; the fields declared after
		// toString never touch it.
		return result;
	}

	/**
	 * Builds ClassName(field=value, ...) from the same getters and fields as equals. Null prints
	 * as null, nested lists print through their elements' own toString, and happenTime prints
	 * through Date.toString rather than the yyyy-MM-dd pattern used for JSON. The disputeType
	 * shown is the converted enum name.
	 */
	@Override
	public String toString() {
		return "MediationInfoResponseDTO(currentCaseUserType=" + this.getCurrentCaseUserType() + ", creatorId=" + this.getCreatorId() + ", caseId=" + this.getCaseId() + ", caseNo=" + this.getCaseNo() + ", createTime=" + this.getCreateTime() + ", lawCaseStatus=" + this.getLawCaseStatus() + ", lawCaseStatusCode=" + this.getLawCaseStatusCode() + ", lawCaseStatusFullCode=" + this.getLawCaseStatusFullCode() + ", origin=" + this.getOrigin() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", orgAreaCode=" + this.getOrgAreaCode() + ", orgConfirm=" + this.getOrgConfirm() + ", appeal=" + this.getAppeal() + ", mediationType=" + this.getMediationType() + ", disputeType=" + this.getDisputeType() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", disputeContent=" + this.getDisputeContent() + ", tab=" + this.getTab() + ", provCode=" + this.getProvCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", streetCode=" + this.getStreetCode() + ", communityCode=" + this.getCommunityCode() + ", provName=" + this.getProvName() + ", cityName=" + this.getCityName() + ", areaName=" + this.getAreaName() + ", streetName=" + this.getStreetName() + ", communityName=" + this.getCommunityName() + ", address=" + this.getAddress() + ", hadUnreadMsg=" + this.getHadUnreadMsg() + ", applicants=" + this.getApplicants() + ", respondents=" + this.getRespondents() + ", petitionAgentUser=" + this.getPetitionAgentUser() + ", mediators=" + this.getMediators() + ", progress=" + this.getProgress() + ", documents=" + this.getDocuments() + ", videos=" + this.getVideos() + ", workbenchs=" + this.getWorkbenchs() + ", extendable=" + this.getExtendable() + ", extendConformable=" + this.getExtendConformable() + ", citeCaseType=" + this.getCiteCaseType() + ", isJudicialConfirmation=" + this.getIsJudicialConfirmation() + ", caseType=" + this.getCaseType() + ", cprmAmount=" + this.getCprmAmount() + ", disputeAmount=" + this.getDisputeAmount() + ", filingType=" + this.getFilingType() + ", mediatorHelpList=" + this.getMediatorHelpList() + ", isMediatorHelp=" + this.getIsMediatorHelp() + ", followPersonName=" + this.getFollowPersonName() + ", followPersonPhone=" + this.getFollowPersonPhone() + ", isAllowWithdrawal=" + this.getIsAllowWithdrawal() + ", visit=" + this.getVisit() + ", difficultyLevel=" + this.getDifficultyLevel() + ", specialGroups=" + this.getSpecialGroups() + ", subsidyStatus=" + this.getSubsidyStatus() + ", officialSealUrl=" + this.getOfficialSealUrl() + ", happenTime=" + this.getHappenTime() + ", simple=" + this.getSimple() + ", isSuspend=" + this.getIsSuspend() + ", allowUp=" + this.getAllowUp() + ", allowDown=" + this.getAllowDown() + ", orgRoleType=" + this.getOrgRoleType() + ", showTransfer=" + this.getShowTransfer() + ")";
	}

    /**
     * Declared after toString and not read by equals, hashCode or toString. Both thirdMans and
     * thirds hold MediationActualResponseDTO elements and are set independently, so nothing here
     * keeps them in step.
     */
    @ApiModelProperty(notes = "第三人")
    private List<MediationActualResponseDTO> thirdMans;

    /**
     * Returns the stored list itself; changes through it are invisible to equals and hashCode
     * because this field is excluded there.
     */
    public List<MediationActualResponseDTO> getThirdMans() {
        return thirdMans;
    }

    /**
     * Stores the reference without copying; null is accepted and reaches the client as a null
     * list.
     */
    public void setThirdMans(List<MediationActualResponseDTO> thirdMans) {
        this.thirdMans = thirdMans;
    }

	/**
	 * A second list of the same element type as thirdMans, filled through its own setter; this
	 * class never copies one into the other.
	 */
	@ApiModelProperty(notes = "第三人和代理人", example = "第三人和代理人")
	private List<MediationActualResponseDTO> thirds;

    public List<MediationActualResponseDTO> getThirds() {
        return thirds;
    }

    public void setThirds(List<MediationActualResponseDTO> thirds) {
        this.thirds = thirds;
    }

	/**
	 * Held as a String although its example is a millisecond count; no parsing or formatting
	 * happens here, unlike createTime, which is a Long. The begin and end values are not checked
	 * for order.
	 */
	@ApiModelProperty(notes = "调解开始时间；", example = "1541129477000")
	private String mediateBeginTime;

	@ApiModelProperty(notes = "调解结束时间", example = "1541129477000")
	private String mediateEndTime;

	/**
	 * Left out of equals, hashCode and toString like the other fields declared after toString, so
	 * two DTOs with different request records still compare equal.
	 */
	@ApiModelProperty(notes = "请求类型记录信息")
	private List<MediationInfoRequestRecordResponseDTO> caseLawCaseRequestRecordList;

	public String getMediateBeginTime() {
		return this.mediateBeginTime;
	}

	public void setMediateBeginTime(String mediateBeginTime) {
		this.mediateBeginTime = mediateBeginTime;
	}

	public String getMediateEndTime() {
		return this.mediateEndTime;
	}

	public void setMediateEndTime(String mediateEndTime) {
		this.mediateEndTime = mediateEndTime;
	}

	public List<MediationInfoRequestRecordResponseDTO> getCaseLawCaseRequestRecordList() {
		return this.caseLawCaseRequestRecordList;
	}

	public void setCaseLawCaseRequestRecordList(List<MediationInfoRequestRecordResponseDTO> caseLawCaseRequestRecordList) {
		this.caseLawCaseRequestRecordList = caseLawCaseRequestRecordList;
	}

	/**
	 * Same element type as documents but a separate list: a change here does not alter equals or
	 * hashCode, while the same change made to documents would.
	 */
	@ApiModelProperty(notes = "案件相关材料信息")
	private List<MediationDocumentResponseDTO> mediationFiles;

	public List<MediationDocumentResponseDTO> getMediationFiles() {
		return mediationFiles;
	}

	public void setMediationFiles(List<MediationDocumentResponseDTO> mediationFiles) {
		this.mediationFiles = mediationFiles;
	}
}
