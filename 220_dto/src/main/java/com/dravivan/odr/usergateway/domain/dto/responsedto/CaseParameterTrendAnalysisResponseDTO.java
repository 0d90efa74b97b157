/*
 * Holds one snapshot of mediation-case statistics for a dispute analysis response. Each category
 * carries a count as an Integer and a share as a String. The categories are grouped by party type
 * (individual, legal person, unincorporated organisation), by case stage (awaiting acceptance,
 * awaiting mediation, mediating, closed) and by outcome (success, failure, withdrawn). Nothing
 * here computes, checks or links the values: callers fill them through the setters, and the
 * Swagger annotations label each field in the generated API model. equals, hashCode and toString
 * each read all twenty fields through their getters in the same fixed order, so a new field has to
 * be added to all three for equal objects to keep hashing alike.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>标题: 纠纷专题分析-调解案件参数维度分析</p>
 */
@ApiModel(description = "纠纷专题分析-调解案件参数维度分析")
public class CaseParameterTrendAnalysisResponseDTO implements Serializable {

	/**
	 * Fixed serialization version. Java serialization rejects a stream whose stored UID differs
	 * from this one, so changing it stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = -857796434324802745L;

	/**
	 * Ratio fields are plain Strings, so their format is whatever the caller supplies. No code
	 * here keeps a ratio consistent with its matching count.
	 */
	@ApiModelProperty("个人比例")
	private String personalRatio;

	/**
	 * Counts are boxed Integers, so an unset count stays null rather than 0. equals treats a null
	 * count and a count of 0 as different.
	 */
	@ApiModelProperty("个人数量")
	private Integer personalNumber;

	/**
	 * The legal-person pair follows the same split as the individual pair: a caller-formatted
	 * String share and a nullable Integer count.
	 */
	@ApiModelProperty("法人比例")
	private String legalPersonRatio;

	@ApiModelProperty("法人数量")
	private Integer legalPersonNumber;

	/**
	 * The unincorporated-organisation pair closes the party-type group. Together with the
	 * individual and legal-person pairs it forms the three party categories this object reports.
	 */
	@ApiModelProperty("非法人机构比例")
	private String unincorporateOrgRatio;

	@ApiModelProperty("非法人机构数量")
	private Integer unincorporateOrgNumber;

	/**
	 * The case-stage group starts here and runs through the closed-case pair. Each stage has its
	 * own ratio and count, set independently of the others.
	 */
	@ApiModelProperty("等待受理比例")
	private String waitAcceptRatio;

	@ApiModelProperty("等待受理数量")
	private Integer waitAcceptNumber;

	/**
	 * Awaiting-mediation values are stored separately from awaiting-acceptance ones. Nothing here
	 * sums the stages or checks them against a total.
	 */
	@ApiModelProperty("等待调解比例")
	private String waitMediateRatio;

	@ApiModelProperty("等待调解数量")
	private Integer waitMediateNumber;

	@ApiModelProperty("调解中比例")
	private String mediatingRatio;

	@ApiModelProperty("调解中数量")
	private Integer mediatingNumber;

	/**
	 * Closed-case values are the last of the stage group. The outcome pairs after it are
	 * independent fields, and no code here relates them to this count.
	 */
	@ApiModelProperty("已结案比例")
	private String endCaseRatio;

	@ApiModelProperty("已结案数量")
	private Integer endCaseNumber;

	/**
	 * The outcome group (success, failure, withdrawn) starts here, again as String ratio plus
	 * Integer count pairs.
	 */
	@ApiModelProperty("调解成功比例")
	private String mediateSuccessRatio;

	@ApiModelProperty("调解成功数量")
	private Integer mediateSuccessNumber;

	@ApiModelProperty("调解失败比例")
	private String mediateFailRatio;

	@ApiModelProperty("调解失败数量")
	private Integer mediateFailNumber;

	@ApiModelProperty(" 撤回案件比例")
	private String mediateCancelRatio;

	@ApiModelProperty("撤回案件数量")
	private Integer mediateCancelNumber;

	/**
	 * Getters return the stored references unchanged. equals, hashCode and toString read fields
	 * only through these getters, so a subclass that overrides a getter also changes what those
	 * three methods see.
	 */
	public String getPersonalRatio() {
		return this.personalRatio;
	}

	public Integer getPersonalNumber() {
		return this.personalNumber;
	}

	public String getLegalPersonRatio() {
		return this.legalPersonRatio;
	}

	public Integer getLegalPersonNumber() {
		return this.legalPersonNumber;
	}

	public String getUnincorporateOrgRatio() {
		return this.unincorporateOrgRatio;
	}

	public Integer getUnincorporateOrgNumber() {
		return this.unincorporateOrgNumber;
	}

	public String getWaitAcceptRatio() {
		return this.waitAcceptRatio;
	}

	public Integer getWaitAcceptNumber() {
		return this.waitAcceptNumber;
	}

	public String getWaitMediateRatio() {
		return this.waitMediateRatio;
	}

	public Integer getWaitMediateNumber() {
		return this.waitMediateNumber;
	}

	public String getMediatingRatio() {
		return this.mediatingRatio;
	}

	public Integer getMediatingNumber() {
		return this.mediatingNumber;
	}

	public String getEndCaseRatio() {
		return this.endCaseRatio;
	}

	public Integer getEndCaseNumber() {
		return this.endCaseNumber;
	}

	public String getMediateSuccessRatio() {
		return this.mediateSuccessRatio;
	}

	public Integer getMediateSuccessNumber() {
		return this.mediateSuccessNumber;
	}

	public String getMediateFailRatio() {
		return this.mediateFailRatio;
	}

	public Integer getMediateFailNumber() {
		return this.mediateFailNumber;
	}

	public String getMediateCancelRatio() {
		return this.mediateCancelRatio;
	}

	public Integer getMediateCancelNumber() {
		return this.mediateCancelNumber;
	}

	/**
	 * Setters store any value, including null, with no validation or formatting. A caller can
	 * therefore set a count without setting its ratio, or the reverse.
	 */
	public void setPersonalRatio(String personalRatio) {
		this.personalRatio = personalRatio;
	}

	public void setPersonalNumber(Integer personalNumber) {
		this.personalNumber = personalNumber;
	}

	public void setLegalPersonRatio(String legalPersonRatio) {
		this.legalPersonRatio = legalPersonRatio;
	}

	public void setLegalPersonNumber(Integer legalPersonNumber) {
		this.legalPersonNumber = legalPersonNumber;
	}

	public void setUnincorporateOrgRatio(String unincorporateOrgRatio) {
		this.unincorporateOrgRatio = unincorporateOrgRatio;
	}

	public void setUnincorporateOrgNumber(Integer unincorporateOrgNumber) {
		this.unincorporateOrgNumber = unincorporateOrgNumber;
	}

	public void setWaitAcceptRatio(String waitAcceptRatio) {
		this.waitAcceptRatio = waitAcceptRatio;
	}

	public void setWaitAcceptNumber(Integer waitAcceptNumber) {
		this.waitAcceptNumber = waitAcceptNumber;
	}

	public void setWaitMediateRatio(String waitMediateRatio) {
		this.waitMediateRatio = waitMediateRatio;
	}

	public void setWaitMediateNumber(Integer waitMediateNumber) {
		this.waitMediateNumber = waitMediateNumber;
	}

	public void setMediatingRatio(String mediatingRatio) {
		this.mediatingRatio = mediatingRatio;
	}

	public void setMediatingNumber(Integer mediatingNumber) {
		this.mediatingNumber = mediatingNumber;
	}

	public void setEndCaseRatio(String endCaseRatio) {
		this.endCaseRatio = endCaseRatio;
	}

	public void setEndCaseNumber(Integer endCaseNumber) {
		this.endCaseNumber = endCaseNumber;
	}

	public void setMediateSuccessRatio(String mediateSuccessRatio) {
		this.mediateSuccessRatio = mediateSuccessRatio;
	}

	public void setMediateSuccessNumber(Integer mediateSuccessNumber) {
		this.mediateSuccessNumber = mediateSuccessNumber;
	}

	public void setMediateFailRatio(String mediateFailRatio) {
		this.mediateFailRatio = mediateFailRatio;
	}

	public void setMediateFailNumber(Integer mediateFailNumber) {
		this.mediateFailNumber = mediateFailNumber;
	}

	public void setMediateCancelRatio(String mediateCancelRatio) {
		this.mediateCancelRatio = mediateCancelRatio;
	}

	public void setMediateCancelNumber(Integer mediateCancelNumber) {
		this.mediateCancelNumber = mediateCancelNumber;
	}

	/**
	 * Equality is field by field over all twenty fields. It starts with an identity shortcut and a
	 * type check, and returns false at the first field that differs.
	 */
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof CaseParameterTrendAnalysisResponseDTO))
			return false;
		CaseParameterTrendAnalysisResponseDTO other = (CaseParameterTrendAnalysisResponseDTO) o;
		// Asking the other object's canEqual with this one keeps the comparison symmetric when a
		// subclass narrows canEqual to reject plain instances of this class.
		if (!other.canEqual(this))
			return false;
		Object this$personalRatio = getPersonalRatio();
		Object other$personalRatio = other.getPersonalRatio();
		// Null-safe comparison: two nulls count as equal, and null against a non-null value is
		// unequal. Otherwise String.equals applies, so "50%" and "50.0%" are different ratios.
		if (this$personalRatio == null ? other$personalRatio != null
				: !this$personalRatio.equals(other$personalRatio))
			return false;
		// Count fields compare with Integer.equals, which compares by value, so two separately
		// boxed 1000s are still equal here.
		Object this$personalNumber = getPersonalNumber();
		Object other$personalNumber = other.getPersonalNumber();
		if (this$personalNumber == null ? other$personalNumber != null
				: !this$personalNumber.equals(other$personalNumber))
			return false;
		Object this$legalPersonRatio = getLegalPersonRatio();
		Object other$legalPersonRatio = other.getLegalPersonRatio();
		if (this$legalPersonRatio == null ? other$legalPersonRatio != null
				: !this$legalPersonRatio.equals(other$legalPersonRatio))
			return false;
		Object this$legalPersonNumber = getLegalPersonNumber();
		Object other$legalPersonNumber = other.getLegalPersonNumber();
		if (this$legalPersonNumber == null ? other$legalPersonNumber != null
				: !this$legalPersonNumber.equals(other$legalPersonNumber))
			return false;
		Object this$unincorporateOrgRatio = getUnincorporateOrgRatio();
		Object other$unincorporateOrgRatio = other.getUnincorporateOrgRatio();
		if (this$unincorporateOrgRatio == null ? other$unincorporateOrgRatio != null
				: !this$unincorporateOrgRatio.equals(other$unincorporateOrgRatio))
			return false;
		Object this$unincorporateOrgNumber = getUnincorporateOrgNumber();
		Object other$unincorporateOrgNumber = other.getUnincorporateOrgNumber();
		if (this$unincorporateOrgNumber == null ? other$unincorporateOrgNumber != null
				: !this$unincorporateOrgNumber.equals(other$unincorporateOrgNumber))
			return false;
		Object this$waitAcceptRatio = getWaitAcceptRatio();
		Object other$waitAcceptRatio = other.getWaitAcceptRatio();
		if (this$waitAcceptRatio == null ? other$waitAcceptRatio != null
				: !this$waitAcceptRatio.equals(other$waitAcceptRatio))
			return false;
		Object this$waitAcceptNumber = getWaitAcceptNumber();
		Object other$waitAcceptNumber = other.getWaitAcceptNumber();
		if (this$waitAcceptNumber == null ? other$waitAcceptNumber != null
				: !this$waitAcceptNumber.equals(other$waitAcceptNumber))
			return false;
		Object this$waitMediateRatio = getWaitMediateRatio();
		Object other$waitMediateRatio = other.getWaitMediateRatio();
		if (this$waitMediateRatio == null ? other$waitMediateRatio != null
				: !this$waitMediateRatio.equals(other$waitMediateRatio))
			return false;
		Object this$waitMediateNumber = getWaitMediateNumber();
		Object other$waitMediateNumber = other.getWaitMediateNumber();
		if (this$waitMediateNumber == null ? other$waitMediateNumber != null
				: !this$waitMediateNumber.equals(other$waitMediateNumber))
			return false;
		Object this$mediatingRatio = getMediatingRatio();
		Object other$mediatingRatio = other.getMediatingRatio();
		if (this$mediatingRatio == null ? other$mediatingRatio != null
				: !this$mediatingRatio.equals(other$mediatingRatio))
			return false;
		Object this$mediatingNumber = getMediatingNumber();
		Object other$mediatingNumber = other.getMediatingNumber();
		if (this$mediatingNumber == null ? other$mediatingNumber != null
				: !this$mediatingNumber.equals(other$mediatingNumber))
			return false;
		Object this$endCaseRatio = getEndCaseRatio();
		Object other$endCaseRatio = other.getEndCaseRatio();
		if (this$endCaseRatio == null ? other$endCaseRatio != null
				: !this$endCaseRatio.equals(other$endCaseRatio))
			return false;
		Object this$endCaseNumber = getEndCaseNumber();
		Object other$endCaseNumber = other.getEndCaseNumber();
		if (this$endCaseNumber == null ? other$endCaseNumber != null
				: !this$endCaseNumber.equals(other$endCaseNumber))
			return false;
		Object this$mediateSuccessRatio = getMediateSuccessRatio();
		Object other$mediateSuccessRatio = other.getMediateSuccessRatio();
		if (this$mediateSuccessRatio == null ? other$mediateSuccessRatio != null
				: !this$mediateSuccessRatio.equals(other$mediateSuccessRatio))
			return false;
		Object this$mediateSuccessNumber = getMediateSuccessNumber();
		Object other$mediateSuccessNumber = other.getMediateSuccessNumber();
		if (this$mediateSuccessNumber == null ? other$mediateSuccessNumber != null
				: !this$mediateSuccessNumber.equals(other$mediateSuccessNumber))
			return false;
		Object this$mediateFailRatio = getMediateFailRatio();
		Object other$mediateFailRatio = other.getMediateFailRatio();
		if (this$mediateFailRatio == null ? other$mediateFailRatio != null
				: !this$mediateFailRatio.equals(other$mediateFailRatio))
			return false;
		Object this$mediateFailNumber = getMediateFailNumber();
		Object other$mediateFailNumber = other.getMediateFailNumber();
		if (this$mediateFailNumber == null ? other$mediateFailNumber != null
				: !this$mediateFailNumber.equals(other$mediateFailNumber))
			return false;
		Object this$mediateCancelRatio = getMediateCancelRatio();
		Object other$mediateCancelRatio = other.getMediateCancelRatio();
		if (this$mediateCancelRatio == null ? other$mediateCancelRatio != null
				: !this$mediateCancelRatio.equals(other$mediateCancelRatio))
			return false;
		// The withdrawn-case count is the last field checked. Reaching the final return means all
		// twenty getter values matched pairwise.
		Object this$mediateCancelNumber = getMediateCancelNumber();
		Object other$mediateCancelNumber = other.getMediateCancelNumber();
		if (this$mediateCancelNumber == null ? other$mediateCancelNumber != null
				: !this$mediateCancelNumber.equals(other$mediateCancelNumber))
			return false;
		return true;
	}

	/**
	 * Returning true for any instance of this class, subclasses included, lets a subclass override
	 * this to refuse equality with the base class. The check in equals calls it on the other
	 * object.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof CaseParameterTrendAnalysisResponseDTO;
	}

	/**
	 * Starts at 1 and folds in each field in declaration order as result * 59 + fieldHash, with 43
	 * standing in for a null field. For example, a null personalRatio gives 1 * 59 + 43 = 102, and
	 * a personalNumber of 5 then gives 102 * 59 + 5 = 6023, since Integer's hash is its value. int
	 * overflow simply wraps, which is harmless for a hash. Objects that are equal under equals get
	 * the same result because both methods read the same fields.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		// Each step reuses the same null check as equals, so objects equal through two null fields
		// also contribute the same 43 for those fields.
		Object $personalRatio = getPersonalRatio();
		result = result * 59 + (($personalRatio == null) ? 43 : $personalRatio.hashCode());
		Object $personalNumber = getPersonalNumber();
		result = result * 59 + (($personalNumber == null) ? 43 : $personalNumber.hashCode());
		Object $legalPersonRatio = getLegalPersonRatio();
		result = result * 59 + (($legalPersonRatio == null) ? 43 : $legalPersonRatio.hashCode());
		Object $legalPersonNumber = getLegalPersonNumber();
		result = result * 59 + (($legalPersonNumber == null) ? 43 : $legalPersonNumber.hashCode());
		Object $unincorporateOrgRatio = getUnincorporateOrgRatio();
		result = result * 59 + (($unincorporateOrgRatio == null) ? 43 : $unincorporateOrgRatio.hashCode());
		Object $unincorporateOrgNumber = getUnincorporateOrgNumber();
		result = result * 59 + (($unincorporateOrgNumber == null) ? 43 : $unincorporateOrgNumber.hashCode());
		Object $waitAcceptRatio = getWaitAcceptRatio();
		result = result * 59 + (($waitAcceptRatio == null) ? 43 : $waitAcceptRatio.hashCode());
		Object $waitAcceptNumber = getWaitAcceptNumber();
		result = result * 59 + (($waitAcceptNumber == null) ? 43 : $waitAcceptNumber.hashCode());
		Object $waitMediateRatio = getWaitMediateRatio();
		result = result * 59 + (($waitMediateRatio == null) ? 43 : $waitMediateRatio.hashCode());
		Object $waitMediateNumber = getWaitMediateNumber();
		result = result * 59 + (($waitMediateNumber == null) ? 43 : $waitMediateNumber.hashCode());
		Object $mediatingRatio = getMediatingRatio();
		result = result * 59 + (($mediatingRatio == null) ? 43 : $mediatingRatio.hashCode());
		Object $mediatingNumber = getMediatingNumber();
		result = result * 59 + (($mediatingNumber == null) ? 43 : $mediatingNumber.hashCode());
		Object $endCaseRatio = getEndCaseRatio();
		result = result * 59 + (($endCaseRatio == null) ? 43 : $endCaseRatio.hashCode());
		Object $endCaseNumber = getEndCaseNumber();
		result = result * 59 + (($endCaseNumber == null) ? 43 : $endCaseNumber.hashCode());
		Object $mediateSuccessRatio = getMediateSuccessRatio();
		result = result * 59 + (($mediateSuccessRatio == null) ? 43 : $mediateSuccessRatio.hashCode());
		Object $mediateSuccessNumber = getMediateSuccessNumber();
		result = result * 59 + (($mediateSuccessNumber == null) ? 43 : $mediateSuccessNumber.hashCode());
		Object $mediateFailRatio = getMediateFailRatio();
		result = result * 59 + (($mediateFailRatio == null) ? 43 : $mediateFailRatio.hashCode());
		Object $mediateFailNumber = getMediateFailNumber();
		result = result * 59 + (($mediateFailNumber == null) ? 43 : $mediateFailNumber.hashCode());
		Object $mediateCancelRatio = getMediateCancelRatio();
		result = result * 59 + (($mediateCancelRatio == null) ? 43 : $mediateCancelRatio.hashCode());
		Object $mediateCancelNumber = getMediateCancelNumber();
		result = result * 59 + (($mediateCancelNumber == null) ? 43 : $mediateCancelNumber.hashCode());
		return result;
	}

	/**
	 * Concatenation prints a null field as the text "null" and strings without quotes, so a null
	 * ratio and the literal string "null" look the same in this output. All twenty fields appear
	 * in declaration order.
	 */
	public String toString() {
		return "CaseParameterTrendAnalysisResponseDTO(personalRatio=" + getPersonalRatio() + ", personalNumber="
				+ getPersonalNumber() + ", legalPersonRatio=" + getLegalPersonRatio() + ", legalPersonNumber="
				+ getLegalPersonNumber() + ", unincorporateOrgRatio=" + getUnincorporateOrgRatio()
				+ ", unincorporateOrgNumber=" + getUnincorporateOrgNumber() + ", waitAcceptRatio="
				+ getWaitAcceptRatio() + ", waitAcceptNumber=" + getWaitAcceptNumber() + ", waitMediateRatio="
				+ getWaitMediateRatio() + ", waitMediateNumber=" + getWaitMediateNumber() + ", mediatingRatio="
				+ getMediatingRatio() + ", mediatingNumber=" + getMediatingNumber() + ", endCaseRatio="
				+ getEndCaseRatio() + ", endCaseNumber=" + getEndCaseNumber() + ", mediateSuccessRatio="
				+ getMediateSuccessRatio() + ", mediateSuccessNumber=" + getMediateSuccessNumber()
				+ ", mediateFailRatio=" + getMediateFailRatio() + ", mediateFailNumber=" + getMediateFailNumber()
				+ ", mediateCancelRatio=" + getMediateCancelRatio() + ", mediateCancelNumber="
				+ getMediateCancelNumber() + ")";
	}

}
