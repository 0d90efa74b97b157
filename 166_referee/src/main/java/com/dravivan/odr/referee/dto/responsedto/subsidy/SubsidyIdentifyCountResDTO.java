/*
 * Carries one subsidy-identification detail row: record id, case id and case number, mediator id
 * and name, organization id and name, and the subsidy amount. All eight fields are nullable and
 * freely settable. Equality means every field matches, with two nulls counting as a match. equals,
 * hashCode and toString each walk the fields in the same declared order through the getters.
 * Swagger annotations describe each field for the generated API documentation.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "补贴认定详情返回参数")
public class SubsidyIdentifyCountResDTO implements Serializable {
	/**
	 * An explicit serial version keeps serialized forms readable across builds that leave the
	 * field set compatible.
	 */
	private static final long serialVersionUID = -7210356356116251511L;

	@ApiModelProperty(notes = "id", example = "33")
	private Long id;
	/** 案件ID */
	@ApiModelProperty(notes = "案件ID", example = "33")
	private Long caseId;
	/** 案件编号 */
	@ApiModelProperty(notes = "案件编号", example = "33")
	private String caseNo;
	/** 调解员ID */
	@ApiModelProperty(notes = "调解员ID", example = "33")
	private Long mediatorId;
	/** 调解员 */
	@ApiModelProperty(notes = "调解员", example = "33")
	private String mediatorName;
	/** 调解机构ID */
	@ApiModelProperty(notes = "调解机构ID", example = "33")
	private Long orgId;
	/** 调解机构名称 */
	@ApiModelProperty(notes = "调解机构名称", example = "33")
	private String orgName;
	/** 补贴金额 */
	@ApiModelProperty(notes = "补贴金额", example = "33")
	private BigDecimal subsidyAmount;
	public Long getId() {
		return id;
	}
	public Long getCaseId() {
		return caseId;
	}
	public String getCaseNo() {
		return caseNo;
	}
	public Long getMediatorId() {
		return mediatorId;
	}
	public String getMediatorName() {
		return mediatorName;
	}
	public Long getOrgId() {
		return orgId;
	}
	public String getOrgName() {
		return orgName;
	}
	public BigDecimal getSubsidyAmount() {
		return subsidyAmount;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}
	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}
	public void setMediatorId(Long mediatorId) {
		this.mediatorId = mediatorId;
	}
	public void setMediatorName(String mediatorName) {
		this.mediatorName = mediatorName;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public void setSubsidyAmount(BigDecimal subsidyAmount) {
		this.subsidyAmount = subsidyAmount;
	}
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: the same instance is equal to itself without any field comparison.
		if (o == this) {
			return true;
		}
		if (!(o instanceof SubsidyIdentifyCountResDTO)) {
			return false;
		}
		final SubsidyIdentifyCountResDTO other = (SubsidyIdentifyCountResDTO) o;
		// canEqual is called on the other object so that a subclass overriding it can decline
		// equality and keep the relation symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Comparison stops at the first differing field, in the order id, caseId, caseNo,
		// mediatorId, mediatorName, orgId, orgName, subsidyAmount.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		final Object this$caseId = this.getCaseId();
		final Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) {
			return false;
		}
		final Object this$caseNo = this.getCaseNo();
		final Object other$caseNo = other.getCaseNo();
		if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) {
			return false;
		}
		final Object this$mediatorId = this.getMediatorId();
		final Object other$mediatorId = other.getMediatorId();
		if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId)) {
			return false;
		}
		final Object this$mediatorName = this.getMediatorName();
		final Object other$mediatorName = other.getMediatorName();
		if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName)) {
			return false;
		}
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
			return false;
		}
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
			return false;
		}
		final Object this$subsidyAmount = this.getSubsidyAmount();
		final Object other$subsidyAmount = other.getSubsidyAmount();
		// BigDecimal equals compares scale as well as value, so amounts of 33.0 and 33.00 make the
		// rows unequal.
		if (this$subsidyAmount == null ? other$subsidyAmount != null : !this$subsidyAmount.equals(other$subsidyAmount)) {
			return false;
		}
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SubsidyIdentifyCountResDTO;
	}
	@Override
	public int hashCode() {
		// Worked example: with id 33 and every other field null, Long's hash of 33 is 33, so the
		// result goes 1*59+33=92, then 92*59+43=5471, then 322832, and so on for the remaining
		// nulls. The int arithmetic wraps on overflow without error.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		final Object $caseNo = this.getCaseNo();
		result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
		final Object $mediatorId = this.getMediatorId();
		result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
		final Object $mediatorName = this.getMediatorName();
		result = result * PRIME + ($mediatorName == null ? 43 : $mediatorName.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $subsidyAmount = this.getSubsidyAmount();
		result = result * PRIME + ($subsidyAmount == null ? 43 : $subsidyAmount.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Fields appear in declared order, and nulls print as the text null.
		return "SubsidyIdentifyCountResDTO(id=" + this.getId() + ", caseId=" + this.getCaseId() + ", caseNo=" + this.getCaseNo() + ", mediatorId=" + this.getMediatorId() + ", mediatorName=" + this.getMediatorName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", subsidyAmount=" + this.getSubsidyAmount() + ")";
	}
}
