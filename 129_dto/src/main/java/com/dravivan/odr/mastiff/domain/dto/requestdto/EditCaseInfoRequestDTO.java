/*
 * Carries the request body for editing an existing case: the case id, dispute type, facts and
 * claims, applicant type, flags, and lists of parties, third parties, their agents and request
 * records. Bean Validation annotations check each field, and @Valid also checks every element of
 * the annotated lists. The getters and setters read and write the fields directly, with no
 * copying. Equality and hashing cover all fourteen fields in the same order, and toString prints
 * them all.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/**
 * 编辑案件信息请求数据
 */
@ApiModel(description = "编辑案件信息请求参数")
public class EditCaseInfoRequestDTO  implements Serializable   {
    /**
     * A fixed serial version keeps Java serialization of this class stable across recompiles, as
     * long as the value itself is left unchanged.
     */
    private static final long serialVersionUID = 5178048524318349272L;

	/**
     * id,用于编辑已有案件
     */
	@ApiModelProperty(notes = "案件id", required = true, example = "10000")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long caseId;
    /**
     * 纠纷类型code
     */
    @ApiModelProperty(notes = "纠纷类型code", required = true,example = "NETWORK_COPYRIGHT_NEIGHBORINGRIGHT")
    @NotNull(message = "{type.of.dispute.cannot.be.empty}")
    private DisputeTypeEnum disputeTypeCode;
    /**
     * 事实与理由
     */
    @ApiModelProperty(notes = "事实与理由", required = true,example = "事实与理由")
    @Length(max = 4000,message = "事实与理由长度不得超过4000")
    private String disputeContent;
    /**
     * 仲裁请求
     */
    @ApiModelProperty(notes = "仲裁请求", required = true,example = "仲裁请求")
    @NotBlank(message = "{application.appeal.cannot.be.empty}")
    @Length(max = 4000,message = "仲裁请求长度不得超过4000")
    private String appeal;
    /**
     * 用户类型（劳动者,用人单位）
     */
    @ApiModelProperty(notes = "申请人类型（劳动者,用人单位）", required = true)
    @NotBlank
    private String userType;
    
    /**
     * Nothing validates this wrapper Boolean, so it may stay null when the request omits it.
     */
    @ApiModelProperty(notes = "是否集体案件,false:否;true:是")
    private Boolean isCollectiveCase;
    
    /**
     * 请求类型
     */
    @ApiModelProperty(notes = "请求类型")
    @Valid
    @NotNull
    private List<SaveCaseLawCaseRequestRecordDto> caseLawCaseRequestRecordList;
    
    /**
     * 是否发送短信
     */
    @ApiModelProperty(notes = "选择性短信发送功能 true为发送，false为不发送")
    private Boolean smsOff;
    
    /**
     * 案件申请人
     */
    @Valid
    @ApiModelProperty(notes = "申请人", required = true)
    @NotNull(message = "{applicant.cannot.be.empty}")
    private List<SaveCaseUserRequestDTO> applyUserList;
    /**
     * 案件被申请人
     */
    @Valid
    @ApiModelProperty(notes = "被申请人", required = true)
    @NotNull(message = "{respondent.cannot.be.empty}")
    private List<SaveCaseUserRequestDTO> respondentUserList;

    /**
     * 第三人
     */
    @Valid
    @ApiModelProperty(notes = "第三人", required = true)
    private List<SaveCaseUserRequestDTO> thirdManList;

    /**
     * 申请人的代理人
     */
    @ApiModelProperty(notes = "申请人代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> applyUserAgentList;
    
    /**
     * 被申请人的代理人
     */
    @ApiModelProperty(notes = "被申请人的代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> respondentUserAgentList;
    
    /**
     * 第三人的代理人
     */
    @ApiModelProperty(notes = "第三人的代理人")
    @Valid
    private List<SaveCaseAgentRequestDTO> thirdManAgentList;
	/**
	 * Every getter returns the stored reference itself, so a caller that changes a returned list
	 * also changes the list held by this DTO.
	 */
	public Long getCaseId() {
		return caseId;
	}
	public DisputeTypeEnum getDisputeTypeCode() {
		return disputeTypeCode;
	}
	public String getDisputeContent() {
		return disputeContent;
	}
	public String getAppeal() {
		return appeal;
	}
	public String getUserType() {
		return userType;
	}
	/**
	 * The getIsCollectiveCase and setIsCollectiveCase pair gives the bean property the name
	 * isCollectiveCase, which matches the field name.
	 */
	public Boolean getIsCollectiveCase() {
		return isCollectiveCase;
	}
	public List<SaveCaseLawCaseRequestRecordDto> getCaseLawCaseRequestRecordList() {
		return caseLawCaseRequestRecordList;
	}
	/**
	 * Returns the wrapper value unchanged, so callers must handle null when the flag was not sent,
	 * as well as true and false.
	 */
	public Boolean getSmsOff() {
		return smsOff;
	}
	public List<SaveCaseUserRequestDTO> getApplyUserList() {
		return applyUserList;
	}
	public List<SaveCaseUserRequestDTO> getRespondentUserList() {
		return respondentUserList;
	}
	public List<SaveCaseUserRequestDTO> getThirdManList() {
		return thirdManList;
	}
	public List<SaveCaseAgentRequestDTO> getApplyUserAgentList() {
		return applyUserAgentList;
	}
	public List<SaveCaseAgentRequestDTO> getRespondentUserAgentList() {
		return respondentUserAgentList;
	}
	public List<SaveCaseAgentRequestDTO> getThirdManAgentList() {
		return thirdManAgentList;
	}
	/**
	 * Setters store whatever they are given without checks. The validation annotations only take
	 * effect when a validator runs over the object, so setting caseId to 0 here is accepted until
	 * then.
	 */
	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}
	public void setDisputeTypeCode(DisputeTypeEnum disputeTypeCode) {
		this.disputeTypeCode = disputeTypeCode;
	}
	public void setDisputeContent(String disputeContent) {
		this.disputeContent = disputeContent;
	}
	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	public void setIsCollectiveCase(Boolean isCollectiveCase) {
		this.isCollectiveCase = isCollectiveCase;
	}
	public void setCaseLawCaseRequestRecordList(List<SaveCaseLawCaseRequestRecordDto> caseLawCaseRequestRecordList) {
		this.caseLawCaseRequestRecordList = caseLawCaseRequestRecordList;
	}
	public void setSmsOff(Boolean smsOff) {
		this.smsOff = smsOff;
	}
	public void setApplyUserList(List<SaveCaseUserRequestDTO> applyUserList) {
		this.applyUserList = applyUserList;
	}
	public void setRespondentUserList(List<SaveCaseUserRequestDTO> respondentUserList) {
		this.respondentUserList = respondentUserList;
	}
	public void setThirdManList(List<SaveCaseUserRequestDTO> thirdManList) {
		this.thirdManList = thirdManList;
	}
	public void setApplyUserAgentList(List<SaveCaseAgentRequestDTO> applyUserAgentList) {
		this.applyUserAgentList = applyUserAgentList;
	}
	public void setRespondentUserAgentList(List<SaveCaseAgentRequestDTO> respondentUserAgentList) {
		this.respondentUserAgentList = respondentUserAgentList;
	}
	public void setThirdManAgentList(List<SaveCaseAgentRequestDTO> thirdManAgentList) {
		this.thirdManAgentList = thirdManAgentList;
	}
	/**
	 * Two DTOs are equal only when all fourteen fields are pairwise equal, with two nulls counting
	 * as equal.
	 */
	@Override
	public boolean equals(Object o) {
		// Same reference is equal at once, so none of the field comparisons need to run.
		if (o == this)
			return true;
		// This also rejects null, because instanceof is false for null.
		if (!(o instanceof EditCaseInfoRequestDTO))
			return false;
		EditCaseInfoRequestDTO other = (EditCaseInfoRequestDTO) o;
		// Asking the other object's canEqual lets a subclass that overrides canEqual refuse
		// equality with a plain instance, which keeps equals symmetric in both directions.
		if (!other.canEqual(this))
			return false;
		Object this$caseId = getCaseId();
		Object other$caseId = other.getCaseId();
		// Null-safe comparison: if this value is null, the other must also be null; otherwise
		// equals decides. For example, ids 10000 and 10000 match, and null against 10000 returns
		// false.
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId))
			return false;
		Object this$disputeTypeCode = getDisputeTypeCode();
		Object other$disputeTypeCode = other.getDisputeTypeCode();
		if (this$disputeTypeCode == null ? other$disputeTypeCode != null
				: !this$disputeTypeCode.equals(other$disputeTypeCode))
			return false;
		Object this$disputeContent = getDisputeContent();
		Object other$disputeContent = other.getDisputeContent();
		if (this$disputeContent == null ? other$disputeContent != null
				: !this$disputeContent.equals(other$disputeContent))
			return false;
		Object this$appeal = getAppeal();
		Object other$appeal = other.getAppeal();
		if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal))
			return false;
		Object this$userType = getUserType();
		Object other$userType = other.getUserType();
		if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType))
			return false;
		Object this$isCollectiveCase = getIsCollectiveCase();
		Object other$isCollectiveCase = other.getIsCollectiveCase();
		if (this$isCollectiveCase == null ? other$isCollectiveCase != null
				: !this$isCollectiveCase.equals(other$isCollectiveCase))
			return false;
		// Lists are compared with List.equals, which checks size and then each element in order,
		// so the same records in a different order make the DTOs unequal.
		Object this$caseLawCaseRequestRecordList = getCaseLawCaseRequestRecordList();
		Object other$caseLawCaseRequestRecordList = other.getCaseLawCaseRequestRecordList();
		if (this$caseLawCaseRequestRecordList == null ? other$caseLawCaseRequestRecordList != null
				: !this$caseLawCaseRequestRecordList.equals(other$caseLawCaseRequestRecordList))
			return false;
		Object this$smsOff = getSmsOff();
		Object other$smsOff = other.getSmsOff();
		if (this$smsOff == null ? other$smsOff != null : !this$smsOff.equals(other$smsOff))
			return false;
		Object this$applyUserList = getApplyUserList();
		Object other$applyUserList = other.getApplyUserList();
		if (this$applyUserList == null ? other$applyUserList != null : !this$applyUserList.equals(other$applyUserList))
			return false;
		Object this$respondentUserList = getRespondentUserList();
		Object other$respondentUserList = other.getRespondentUserList();
		if (this$respondentUserList == null ? other$respondentUserList != null
				: !this$respondentUserList.equals(other$respondentUserList))
			return false;
		Object this$thirdManList = getThirdManList();
		Object other$thirdManList = other.getThirdManList();
		if (this$thirdManList == null ? other$thirdManList != null : !this$thirdManList.equals(other$thirdManList))
			return false;
		Object this$applyUserAgentList = getApplyUserAgentList();
		Object other$applyUserAgentList = other.getApplyUserAgentList();
		if (this$applyUserAgentList == null ? other$applyUserAgentList != null
				: !this$applyUserAgentList.equals(other$applyUserAgentList))
			return false;
		Object this$respondentUserAgentList = getRespondentUserAgentList();
		Object other$respondentUserAgentList = other.getRespondentUserAgentList();
		if (this$respondentUserAgentList == null ? other$respondentUserAgentList != null
				: !this$respondentUserAgentList.equals(other$respondentUserAgentList))
			return false;
		Object this$thirdManAgentList = getThirdManAgentList();
		Object other$thirdManAgentList = other.getThirdManAgentList();
		if (this$thirdManAgentList == null ? other$thirdManAgentList != null
				: !this$thirdManAgentList.equals(other$thirdManAgentList))
			return false;
		// This is reached only when every field matched.
		return true;
	}
	/**
	 * Subclasses that add state can override this so that their instances never compare equal to a
	 * base instance.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof EditCaseInfoRequestDTO;
	}
	@Override
	public int hashCode() {
		// PRIME holds 59, the same value that each step below multiplies by directly.
		int PRIME = 59;
		int result = 1;
		Object $caseId = getCaseId();
		// Each field folds in as result = result * 59 + hash, with null contributing 43. With
		// caseId null, the result after this step is 1 * 59 + 43 = 102. If disputeTypeCode is also
		// null, the next step gives 102 * 59 + 43 = 6061. Overflow just wraps around in int
		// arithmetic, which keeps the result deterministic.
		result = result * 59 + ($caseId == null ? 43 : $caseId.hashCode());
		Object $disputeTypeCode = getDisputeTypeCode();
		result = result * 59 + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
		Object $disputeContent = getDisputeContent();
		result = result * 59 + ($disputeContent == null ? 43 : $disputeContent.hashCode());
		Object $appeal = getAppeal();
		result = result * 59 + ($appeal == null ? 43 : $appeal.hashCode());
		Object $userType = getUserType();
		result = result * 59 + ($userType == null ? 43 : $userType.hashCode());
		Object $isCollectiveCase = getIsCollectiveCase();
		result = result * 59 + ($isCollectiveCase == null ? 43 : $isCollectiveCase.hashCode());
		Object $caseLawCaseRequestRecordList = getCaseLawCaseRequestRecordList();
		// List hash codes depend on element order and on each element's hashCode, which keeps
		// hashing consistent with the order-sensitive List.equals used in equals.
		result = result * 59 + ($caseLawCaseRequestRecordList == null ? 43 : $caseLawCaseRequestRecordList.hashCode());
		Object $smsOff = getSmsOff();
		result = result * 59 + ($smsOff == null ? 43 : $smsOff.hashCode());
		Object $applyUserList = getApplyUserList();
		result = result * 59 + ($applyUserList == null ? 43 : $applyUserList.hashCode());
		Object $respondentUserList = getRespondentUserList();
		result = result * 59 + ($respondentUserList == null ? 43 : $respondentUserList.hashCode());
		Object $thirdManList = getThirdManList();
		result = result * 59 + ($thirdManList == null ? 43 : $thirdManList.hashCode());
		Object $applyUserAgentList = getApplyUserAgentList();
		result = result * 59 + ($applyUserAgentList == null ? 43 : $applyUserAgentList.hashCode());
		Object $respondentUserAgentList = getRespondentUserAgentList();
		result = result * 59 + ($respondentUserAgentList == null ? 43 : $respondentUserAgentList.hashCode());
		Object $thirdManAgentList = getThirdManAgentList();
		result = result * 59 + ($thirdManAgentList == null ? 43 : $thirdManAgentList.hashCode());
		// Equal objects get equal hashes, because the same fields feed both equals and this
		// method.
		return result;
	}
	@Override
	public String toString() {
		// The output includes the full dispute content and appeal text, up to 4000 characters
		// each, plus the toString of every element in the nested lists, so it can be long.
		return "EditCaseInfoRequestDTO(caseId=" + getCaseId() + ", disputeTypeCode=" + getDisputeTypeCode()
				+ ", disputeContent=" + getDisputeContent() + ", appeal=" + getAppeal() + ", userType=" + getUserType()
				+ ", isCollectiveCase=" + getIsCollectiveCase() + ", caseLawCaseRequestRecordList="
				+ getCaseLawCaseRequestRecordList() + ", smsOff=" + getSmsOff() + ", applyUserList="
				+ getApplyUserList() + ", respondentUserList=" + getRespondentUserList() + ", thirdManList="
				+ getThirdManList() + ", applyUserAgentList=" + getApplyUserAgentList() + ", respondentUserAgentList="
				+ getRespondentUserAgentList() + ", thirdManAgentList=" + getThirdManAgentList() + ")";
	}
    
   
}
