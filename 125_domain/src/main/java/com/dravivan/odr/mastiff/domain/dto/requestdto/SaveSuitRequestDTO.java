/*
 * Carries the data for filing a suit or a judicial confirmation: the court, the case type, the
 * cause, the appeal, the dispute type, the two parties, the attachments, a case id and an amount.
 * Bean Validation annotations on the fields decide which values must be present before the request
 * is used. @Valid extends those checks into each applicant, respondent and attachment element. The
 * accessors store and return the field references directly. equals, hashCode and toString each
 * read all fifteen fields through their getters in the same declared order, so a new field has to
 * be added to all three.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.SuitTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 保存诉讼请求参数
 * <p>
 */
@ApiModel("保存诉讼")
public class SaveSuitRequestDTO implements Serializable {

    /**
     * Fixed so that compatible edits to the class keep existing serialized instances readable;
     * changing it makes those instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2204757114565607086L;

    /**
     * No constraint applies here, so a null type passes validation; required=false only affects
     * the generated API documentation.
     */
    @ApiModelProperty(value = "诉讼或司法确认 SUIT-诉讼 JUDICIAL-司法确认", required = false, example = "SUIT")
    private SuitTypeEnums type;


    @NotBlank(message = "{courtName.notBlank}")
    @ApiModelProperty(value = "法院名称", required = true, example = "北京市石景山区人民法院")
    private String courtName;

    @NotBlank(message = "{courtCode.notBlank}")
    @ApiModelProperty(value = "法院编码", required = true, example = "5")
    private String courtCode;

    @NotBlank(message = "{caseType.notBlank}")
    @ApiModelProperty(value = "诉讼类型代码", required = true, example = "2")
    private String caseType;

    @NotBlank(message = "{caseTypeName.notBlank}")
    @ApiModelProperty(value = "诉讼类型名称", required = true, example = "民事")
    private String caseTypeName;

    @ApiModelProperty(value = "申请人列表", required = true)
    @NotEmpty(message = "申请人不能为空")
    @Valid
    private List<SuitUserRequestDTO> applicants;

    /**
     * Follows the same rules as applicants: the list needs at least one element, and each element
     * is validated.
     */
    @ApiModelProperty(value = "被申请人列表", required = true)
    @NotEmpty(message = "被申请人不能为空")
    @Valid
    private List<SuitUserRequestDTO> respondents;

    @ApiModelProperty(value = "案由代码", required = true, example = "9003")
    @NotBlank(message = "{causeCode.notBlank}")
    private String causeCode;

    @ApiModelProperty(value = "案由名称", required = true, example = "生命权、健康权、身体权纠纷")
    @NotBlank(message = "{causeName.notBlank}")
    private String causeName;

    @ApiModelProperty(value = "申请人诉求", required = true, example = "还款")
    @NotBlank(message = "{appeal.notBlank}")
    private String appeal;
    
    /**
     * Uses the same generic bundle key as disputeTypeCode, so a blank value in either field
     * produces the same message text.
     */
    @ApiModelProperty(value = "纠纷类型", required = true, example = "医疗纠纷")
    @NotBlank(message = "{common.parameterIsNull}")
    private String disputeType;
    
    @ApiModelProperty(value = "纠纷类型代码", required = true, example = "MEDICAL_TANGLE")
    @NotBlank(message = "{common.parameterIsNull}")
    private String disputeTypeCode;
    
    @ApiModelProperty(value = "案件材料列表", required = true)
    @Valid
    private List<SuitAttachmentRequestDTO> attachments;
    
    @ApiModelProperty(value = "案件Id", example = "10000")
    @NotNull(message="案件Id不能为空")
    private Long lawCaseId;
    
    /**
     * An unconstrained boxed Float, so null and negative amounts both pass validation.
     */
    @ApiModelProperty(notes = "标的金额",example = "0.0")
    private Float targetAmount;
	/**
	 * @return the type
	 */
	public SuitTypeEnums getType() {
		return type;
	}

	/**
	 * @return the courtName
	 */
	public String getCourtName() {
		return courtName;
	}

	/**
	 * @return the courtCode
	 */
	public String getCourtCode() {
		return courtCode;
	}

	/**
	 * @return the caseType
	 */
	public String getCaseType() {
		return caseType;
	}

	/**
	 * @return the caseTypeName
	 */
	public String getCaseTypeName() {
		return caseTypeName;
	}

	/**
	 * @return the applicants
	 */
	public List<SuitUserRequestDTO> getApplicants() {
		// Returns the stored list itself, not a copy, so changes the caller makes to it also
		// change this request.
		return applicants;
	}

	/**
	 * @return the respondents
	 */
	public List<SuitUserRequestDTO> getRespondents() {
		return respondents;
	}

	/**
	 * @return the causeCode
	 */
	public String getCauseCode() {
		return causeCode;
	}

	/**
	 * @return the causeName
	 */
	public String getCauseName() {
		return causeName;
	}

	/**
	 * @return the appeal
	 */
	public String getAppeal() {
		return appeal;
	}

	/**
	 * @return the disputeType
	 */
	public String getDisputeType() {
		return disputeType;
	}

	/**
	 * @return the disputeTypeCode
	 */
	public String getDisputeTypeCode() {
		return disputeTypeCode;
	}

	/**
	 * @return the attachments
	 */
	public List<SuitAttachmentRequestDTO> getAttachments() {
		return attachments;
	}

	/**
	 * @return the lawCaseId
	 */
	public Long getLawCaseId() {
		return lawCaseId;
	}

	/**
	 * @return the targetAmount
	 */
	public Float getTargetAmount() {
		return targetAmount;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(SuitTypeEnums type) {
		this.type = type;
	}

	/**
	 * @param courtName the courtName to set
	 */
	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	/**
	 * @param courtCode the courtCode to set
	 */
	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}

	/**
	 * @param caseType the caseType to set
	 */
	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	/**
	 * @param caseTypeName the caseTypeName to set
	 */
	public void setCaseTypeName(String caseTypeName) {
		this.caseTypeName = caseTypeName;
	}

	/**
	 * @param applicants the applicants to set
	 */
	public void setApplicants(List<SuitUserRequestDTO> applicants) {
		// Keeps the caller's list reference without copying it, so later changes to that list show
		// through this object and through equals and hashCode.
		this.applicants = applicants;
	}

	/**
	 * @param respondents the respondents to set
	 */
	public void setRespondents(List<SuitUserRequestDTO> respondents) {
		this.respondents = respondents;
	}

	/**
	 * @param causeCode the causeCode to set
	 */
	public void setCauseCode(String causeCode) {
		this.causeCode = causeCode;
	}

	/**
	 * @param causeName the causeName to set
	 */
	public void setCauseName(String causeName) {
		this.causeName = causeName;
	}

	/**
	 * @param appeal the appeal to set
	 */
	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}

	/**
	 * @param disputeType the disputeType to set
	 */
	public void setDisputeType(String disputeType) {
		this.disputeType = disputeType;
	}

	/**
	 * @param disputeTypeCode the disputeTypeCode to set
	 */
	public void setDisputeTypeCode(String disputeTypeCode) {
		this.disputeTypeCode = disputeTypeCode;
	}

	/**
	 * @param attachments the attachments to set
	 */
	public void setAttachments(List<SuitAttachmentRequestDTO> attachments) {
		this.attachments = attachments;
	}

	/**
	 * @param lawCaseId the lawCaseId to set
	 */
	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	/**
	 * @param targetAmount the targetAmount to set
	 */
	public void setTargetAmount(Float targetAmount) {
		this.targetAmount = targetAmount;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SaveSuitRequestDTO))
			return false;
		SaveSuitRequestDTO other = (SaveSuitRequestDTO) o;
		// Asking the other side's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to reject plain instances.
		if (!other.canEqual((Object) this))
			return false;
		Object this$type = this.getType();
		Object other$type = other.getType();
		if (this$type == null ? other$type != null : !this$type.equals(other$type))
			return false;
		Object this$courtName = this.getCourtName();
		Object other$courtName = other.getCourtName();
		if (this$courtName == null ? other$courtName != null : !this$courtName.equals(other$courtName))
			return false;
		Object this$courtCode = this.getCourtCode();
		Object other$courtCode = other.getCourtCode();
		if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode))
			return false;
		Object this$caseType = this.getCaseType();
		Object other$caseType = other.getCaseType();
		if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType))
			return false;
		Object this$caseTypeName = this.getCaseTypeName();
		Object other$caseTypeName = other.getCaseTypeName();
		if (this$caseTypeName == null ? other$caseTypeName != null : !this$caseTypeName.equals(other$caseTypeName))
			return false;
		Object this$applicants = this.getApplicants();
		Object other$applicants = other.getApplicants();
		// List.equals compares elements pairwise in order, so the same parties given in a
		// different order make two requests unequal.
		if (this$applicants == null ? other$applicants != null : !this$applicants.equals(other$applicants))
			return false;
		Object this$respondents = this.getRespondents();
		Object other$respondents = other.getRespondents();
		if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
			return false;
		Object this$causeCode = this.getCauseCode();
		Object other$causeCode = other.getCauseCode();
		if (this$causeCode == null ? other$causeCode != null : !this$causeCode.equals(other$causeCode))
			return false;
		Object this$causeName = this.getCauseName();
		Object other$causeName = other.getCauseName();
		if (this$causeName == null ? other$causeName != null : !this$causeName.equals(other$causeName))
			return false;
		Object this$appeal = this.getAppeal();
		Object other$appeal = other.getAppeal();
		if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal))
			return false;
		Object this$disputeType = this.getDisputeType();
		Object other$disputeType = other.getDisputeType();
		if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
			return false;
		Object this$disputeTypeCode = this.getDisputeTypeCode();
		Object other$disputeTypeCode = other.getDisputeTypeCode();
		if (this$disputeTypeCode == null ? other$disputeTypeCode != null
				: !this$disputeTypeCode.equals(other$disputeTypeCode))
			return false;
		Object this$attachments = this.getAttachments();
		Object other$attachments = other.getAttachments();
		if (this$attachments == null ? other$attachments != null : !this$attachments.equals(other$attachments))
			return false;
		Object this$lawCaseId = this.getLawCaseId();
		Object other$lawCaseId = other.getLawCaseId();
		if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId))
			return false;
		Object this$targetAmount = this.getTargetAmount();
		Object other$targetAmount = other.getTargetAmount();
		// Float.equals compares bit patterns, so NaN equals NaN, while 0.0f and -0.0f are unequal.
		if (this$targetAmount == null ? other$targetAmount != null : !this$targetAmount.equals(other$targetAmount))
			return false;
		return true;
	}

	/**
	 * A subclass that adds fields can override this to return false for objects that are not its
	 * own type, which stops equals from treating them as equal.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof SaveSuitRequestDTO;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $type = this.getType();
		// Enum hashCode is identity-based, so the same type can give different codes in different
		// JVM runs; the code is stable only within one process.
		result = result * 59 + ($type == null ? 43 : $type.hashCode());
		Object $courtName = this.getCourtName();
		result = result * 59 + ($courtName == null ? 43 : $courtName.hashCode());
		Object $courtCode = this.getCourtCode();
		result = result * 59 + ($courtCode == null ? 43 : $courtCode.hashCode());
		Object $caseType = this.getCaseType();
		result = result * 59 + ($caseType == null ? 43 : $caseType.hashCode());
		Object $caseTypeName = this.getCaseTypeName();
		result = result * 59 + ($caseTypeName == null ? 43 : $caseTypeName.hashCode());
		Object $applicants = this.getApplicants();
		result = result * 59 + ($applicants == null ? 43 : $applicants.hashCode());
		Object $respondents = this.getRespondents();
		result = result * 59 + ($respondents == null ? 43 : $respondents.hashCode());
		Object $causeCode = this.getCauseCode();
		result = result * 59 + ($causeCode == null ? 43 : $causeCode.hashCode());
		Object $causeName = this.getCauseName();
		result = result * 59 + ($causeName == null ? 43 : $causeName.hashCode());
		Object $appeal = this.getAppeal();
		result = result * 59 + ($appeal == null ? 43 : $appeal.hashCode());
		Object $disputeType = this.getDisputeType();
		result = result * 59 + ($disputeType == null ? 43 : $disputeType.hashCode());
		Object $disputeTypeCode = this.getDisputeTypeCode();
		result = result * 59 + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
		Object $attachments = this.getAttachments();
		result = result * 59 + ($attachments == null ? 43 : $attachments.hashCode());
		Object $lawCaseId = this.getLawCaseId();
		result = result * 59 + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
		Object $targetAmount = this.getTargetAmount();
		result = result * 59 + ($targetAmount == null ? 43 : $targetAmount.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SaveSuitRequestDTO(type=" + this.getType() + ", courtName=" + this.getCourtName() + ", courtCode="
				+ this.getCourtCode() + ", caseType=" + this.getCaseType() + ", caseTypeName=" + this.getCaseTypeName()
				+ ", applicants=" + this.getApplicants() + ", respondents=" + this.getRespondents() + ", causeCode="
				+ this.getCauseCode() + ", causeName=" + this.getCauseName() + ", appeal=" + this.getAppeal()
				+ ", disputeType=" + this.getDisputeType() + ", disputeTypeCode=" + this.getDisputeTypeCode()
				+ ", attachments=" + this.getAttachments() + ", lawCaseId=" + this.getLawCaseId() + ", targetAmount="
				+ this.getTargetAmount() + ")";
	}

	
    
}
