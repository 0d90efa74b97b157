/*
 * Carries one organization's fee setting between layers: a fee type, the fee's name in several
 * languages, who pays it, how the payment is split between applicant and respondent, and a list of
 * dispute fee rules. Setters store values as given with no checks, so any field may be null and
 * the two percentages are not checked against each other. The equals, hashCode and toString
 * methods all read through the getters and cover the same twelve fields, including the rule list.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 费用设置参数
 */
@ApiModel(description = "费用设置参数")
public class CaseAmountSettingDTO implements Serializable {

    /**
     * Fixed so that serialized instances still match this class after a recompile, as long as the
     * value is kept.
     */
    private static final long serialVersionUID = -6023894934663057785L;

    @ApiModelProperty(notes = "id")
    private Long id;
    
    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    @ApiModelProperty(notes = "费用类型")
    private String feeType;
    
    @ApiModelProperty(notes = "费用名称（中文）")
    private String feeName;
    
    @ApiModelProperty(notes = "费用名称（英文）")
    private String feeNameEn;
    
    @ApiModelProperty(notes = "费用名称（繁体）")
    private String feeNameTw;
    
    @ApiModelProperty(notes = "费用名称（葡萄牙语）")
    private String feeNamePo;
    
    @ApiModelProperty(notes = "费用名称（法语）")
    private String feeNameFr;

    @ApiModelProperty(notes = "缴费对象")
    private String feePaymentObject;
    
    /**
     * Stored as BigDecimal with no range or scale enforced here, so values such as 0.5 and 0.50
     * are both accepted and kept as given.
     */
    @ApiModelProperty(notes = "申请人缴款比例")
    private BigDecimal applicantPaymentPercent;

    /**
     * Nothing here ties this to the applicant's share; a sum other than one whole is not rejected.
     */
    @ApiModelProperty(notes = "被申请人缴款比例")
    private BigDecimal respondentPaymentPercent;

    /**
     * The setter keeps the caller's list itself, and the getter hands back that same list, so
     * later changes through either reference show up in this object and in its equals and
     * hashCode.
     */
    @ApiModelProperty(notes = "争议费用规则")
    private List<CaseAmountRuleDTO> caseAmountRules;

	public Long getId() {
		return id;
	}

	public Long getOrgId() {
		return orgId;
	}

	public String getFeeType() {
		return feeType;
	}

	public String getFeeName() {
		return feeName;
	}

	public String getFeeNameEn() {
		return feeNameEn;
	}

	public String getFeeNameTw() {
		return feeNameTw;
	}

	public String getFeeNamePo() {
		return feeNamePo;
	}

	public String getFeeNameFr() {
		return feeNameFr;
	}

	public String getFeePaymentObject() {
		return feePaymentObject;
	}

	public BigDecimal getApplicantPaymentPercent() {
		return applicantPaymentPercent;
	}

	public BigDecimal getRespondentPaymentPercent() {
		return respondentPaymentPercent;
	}

	public List<CaseAmountRuleDTO> getCaseAmountRules() {
		return caseAmountRules;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public void setFeeName(String feeName) {
		this.feeName = feeName;
	}

	public void setFeeNameEn(String feeNameEn) {
		this.feeNameEn = feeNameEn;
	}

	public void setFeeNameTw(String feeNameTw) {
		this.feeNameTw = feeNameTw;
	}

	public void setFeeNamePo(String feeNamePo) {
		this.feeNamePo = feeNamePo;
	}

	public void setFeeNameFr(String feeNameFr) {
		this.feeNameFr = feeNameFr;
	}

	public void setFeePaymentObject(String feePaymentObject) {
		this.feePaymentObject = feePaymentObject;
	}

	public void setApplicantPaymentPercent(BigDecimal applicantPaymentPercent) {
		this.applicantPaymentPercent = applicantPaymentPercent;
	}

	public void setRespondentPaymentPercent(BigDecimal respondentPaymentPercent) {
		this.respondentPaymentPercent = respondentPaymentPercent;
	}

	public void setCaseAmountRules(List<CaseAmountRuleDTO> caseAmountRules) {
		this.caseAmountRules = caseAmountRules;
	}

	/**
	 * Compares field by field in declaration order and returns false at the first mismatch; a null
	 * field matches only another null field.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof CaseAmountSettingDTO)) return false;
		final CaseAmountSettingDTO other = (CaseAmountSettingDTO) o;
		// Asking the other object's canEqual lets a subclass that overrides canEqual refuse
		// equality with a plain instance, which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$feeType = this.getFeeType();
		final Object other$feeType = other.getFeeType();
		if (this$feeType == null ? other$feeType != null : !this$feeType.equals(other$feeType)) return false;
		final Object this$feeName = this.getFeeName();
		final Object other$feeName = other.getFeeName();
		if (this$feeName == null ? other$feeName != null : !this$feeName.equals(other$feeName)) return false;
		final Object this$feeNameEn = this.getFeeNameEn();
		final Object other$feeNameEn = other.getFeeNameEn();
		if (this$feeNameEn == null ? other$feeNameEn != null : !this$feeNameEn.equals(other$feeNameEn)) return false;
		final Object this$feeNameTw = this.getFeeNameTw();
		final Object other$feeNameTw = other.getFeeNameTw();
		if (this$feeNameTw == null ? other$feeNameTw != null : !this$feeNameTw.equals(other$feeNameTw)) return false;
		final Object this$feeNamePo = this.getFeeNamePo();
		final Object other$feeNamePo = other.getFeeNamePo();
		if (this$feeNamePo == null ? other$feeNamePo != null : !this$feeNamePo.equals(other$feeNamePo)) return false;
		final Object this$feeNameFr = this.getFeeNameFr();
		final Object other$feeNameFr = other.getFeeNameFr();
		if (this$feeNameFr == null ? other$feeNameFr != null : !this$feeNameFr.equals(other$feeNameFr)) return false;
		final Object this$feePaymentObject = this.getFeePaymentObject();
		final Object other$feePaymentObject = other.getFeePaymentObject();
		if (this$feePaymentObject == null ? other$feePaymentObject != null : !this$feePaymentObject.equals(other$feePaymentObject)) return false;
		final Object this$applicantPaymentPercent = this.getApplicantPaymentPercent();
		final Object other$applicantPaymentPercent = other.getApplicantPaymentPercent();
		// BigDecimal equality counts scale, so an applicant share of 0.5 against one of 0.50 makes
		// two settings unequal even though the amounts match.
		if (this$applicantPaymentPercent == null ? other$applicantPaymentPercent != null : !this$applicantPaymentPercent.equals(other$applicantPaymentPercent)) return false;
		final Object this$respondentPaymentPercent = this.getRespondentPaymentPercent();
		final Object other$respondentPaymentPercent = other.getRespondentPaymentPercent();
		if (this$respondentPaymentPercent == null ? other$respondentPaymentPercent != null : !this$respondentPaymentPercent.equals(other$respondentPaymentPercent)) return false;
		final Object this$caseAmountRules = this.getCaseAmountRules();
		final Object other$caseAmountRules = other.getCaseAmountRules();
		// Delegates to the list's own equals, which for standard lists compares elements in order
		// using CaseAmountRuleDTO's equals, so the same rules in a different order make the
		// settings differ.
		if (this$caseAmountRules == null ? other$caseAmountRules != null : !this$caseAmountRules.equals(other$caseAmountRules)) return false;
		return true;
	}

	/**
	 * Returns true for this class and any subclass that does not override it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof CaseAmountSettingDTO;
	}

	@Override
	public int hashCode() {
		// Each field's hash is folded in as result * 59 + fieldHash, with 43 standing in for null.
		// With every field null, the first step gives 1 * 59 + 43 = 102 and the second 102 * 59 +
		// 43 = 6061. The fields are the same ones equals compares, so equal objects hash equally.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $feeType = this.getFeeType();
		result = result * PRIME + ($feeType == null ? 43 : $feeType.hashCode());
		final Object $feeName = this.getFeeName();
		result = result * PRIME + ($feeName == null ? 43 : $feeName.hashCode());
		final Object $feeNameEn = this.getFeeNameEn();
		result = result * PRIME + ($feeNameEn == null ? 43 : $feeNameEn.hashCode());
		final Object $feeNameTw = this.getFeeNameTw();
		result = result * PRIME + ($feeNameTw == null ? 43 : $feeNameTw.hashCode());
		final Object $feeNamePo = this.getFeeNamePo();
		result = result * PRIME + ($feeNamePo == null ? 43 : $feeNamePo.hashCode());
		final Object $feeNameFr = this.getFeeNameFr();
		result = result * PRIME + ($feeNameFr == null ? 43 : $feeNameFr.hashCode());
		final Object $feePaymentObject = this.getFeePaymentObject();
		result = result * PRIME + ($feePaymentObject == null ? 43 : $feePaymentObject.hashCode());
		final Object $applicantPaymentPercent = this.getApplicantPaymentPercent();
		// Scale affects BigDecimal's hash as well, so 0.5 and 0.50 usually give different results
		// here, consistent with equals.
		result = result * PRIME + ($applicantPaymentPercent == null ? 43 : $applicantPaymentPercent.hashCode());
		final Object $respondentPaymentPercent = this.getRespondentPaymentPercent();
		result = result * PRIME + ($respondentPaymentPercent == null ? 43 : $respondentPaymentPercent.hashCode());
		final Object $caseAmountRules = this.getCaseAmountRules();
		result = result * PRIME + ($caseAmountRules == null ? 43 : $caseAmountRules.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, and the rule list is printed through its own
		// toString.
		return "CaseAmountSettingDTO(id=" + this.getId() + ", orgId=" + this.getOrgId() + ", feeType=" + this.getFeeType() + ", feeName=" + this.getFeeName() + ", feeNameEn=" + this.getFeeNameEn() + ", feeNameTw=" + this.getFeeNameTw() + ", feeNamePo=" + this.getFeeNamePo() + ", feeNameFr=" + this.getFeeNameFr() + ", feePaymentObject=" + this.getFeePaymentObject() + ", applicantPaymentPercent=" + this.getApplicantPaymentPercent() + ", respondentPaymentPercent=" + this.getRespondentPaymentPercent() + ", caseAmountRules=" + this.getCaseAmountRules() + ")";
	}

}
