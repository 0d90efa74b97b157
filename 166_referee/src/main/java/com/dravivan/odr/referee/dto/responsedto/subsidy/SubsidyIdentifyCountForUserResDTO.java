/*
 * Holds one row of subsidy-identification totals for a mediator within a mediation organization:
 * the mediator and organization IDs, a case-count subtotal and a subsidy-amount subtotal. It is a
 * plain mutable bean whose Swagger annotations describe it in the API model. Its equals, hashCode
 * and toString all read the four fields through their getters in the same order, so two instances
 * with equal field values compare equal and hash alike, and two nulls count as a match.
 */
package com.dravivan.odr.referee.dto.responsedto.subsidy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(description = "补贴认定详情返回参数(机构下人员)")
public class SubsidyIdentifyCountForUserResDTO implements Serializable {

	/**
	 * A fixed serial version lets serialized instances be read back as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field may be null; equals and hashCode treat null as an ordinary value instead of
	 * throwing.
	 */
	@ApiModelProperty(notes = "调解员ID", example = "33")
	private Long mediatorId;
	/** 调解机构ID */
	@ApiModelProperty(notes = "调解机构ID", example = "33")
	private Long orgId;
	/** 案数小计 */
	@ApiModelProperty(notes = "机构下人员案数小计", example = "33")
	private Long caseCountForUserWithOrg;
	/** 补贴小计 */
	@ApiModelProperty(notes = "机构下人员补贴小计", example = "33")
	private BigDecimal amountForUserWithOrg;
	public Long getMediatorId() {
		return mediatorId;
	}
	public Long getOrgId() {
		return orgId;
	}
	public Long getCaseCountForUserWithOrg() {
		return caseCountForUserWithOrg;
	}
	public BigDecimal getAmountForUserWithOrg() {
		return amountForUserWithOrg;
	}
	public void setMediatorId(Long mediatorId) {
		this.mediatorId = mediatorId;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setCaseCountForUserWithOrg(Long caseCountForUserWithOrg) {
		this.caseCountForUserWithOrg = caseCountForUserWithOrg;
	}
	public void setAmountForUserWithOrg(BigDecimal amountForUserWithOrg) {
		this.amountForUserWithOrg = amountForUserWithOrg;
	}
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: an instance equals itself without comparing any fields.
		if (o == this) {
			return true;
		}
		if (!(o instanceof SubsidyIdentifyCountForUserResDTO)) {
			return false;
		}
		final SubsidyIdentifyCountForUserResDTO other = (SubsidyIdentifyCountForUserResDTO) o;
		// canEqual is asked of the other object, so a subclass that overrides it can refuse
		// equality and keep equals symmetric in both directions.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$mediatorId = this.getMediatorId();
		final Object other$mediatorId = other.getMediatorId();
		// Each field check returns false at the first mismatch, in declared order.
		if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId)) {
			return false;
		}
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
			return false;
		}
		final Object this$caseCountForUserWithOrg = this.getCaseCountForUserWithOrg();
		final Object other$caseCountForUserWithOrg = other.getCaseCountForUserWithOrg();
		if (this$caseCountForUserWithOrg == null ? other$caseCountForUserWithOrg != null : !this$caseCountForUserWithOrg.equals(other$caseCountForUserWithOrg)) {
			return false;
		}
		final Object this$amountForUserWithOrg = this.getAmountForUserWithOrg();
		final Object other$amountForUserWithOrg = other.getAmountForUserWithOrg();
		// BigDecimal equality includes scale, so amount subtotals of 1.0 and 1.00 make the two
		// objects unequal even though they are numerically the same.
		if (this$amountForUserWithOrg == null ? other$amountForUserWithOrg != null : !this$amountForUserWithOrg.equals(other$amountForUserWithOrg)) {
			return false;
		}
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SubsidyIdentifyCountForUserResDTO;
	}
	@Override
	public int hashCode() {
		// Each field is folded in as result*59 plus its hash, with 43 standing in for null; with
		// all four fields null the result goes 1, 102, 6061, 357642, 21100921.
		final int PRIME = 59;
		int result = 1;
		final Object $mediatorId = this.getMediatorId();
		result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $caseCountForUserWithOrg = this.getCaseCountForUserWithOrg();
		result = result * PRIME + ($caseCountForUserWithOrg == null ? 43 : $caseCountForUserWithOrg.hashCode());
		final Object $amountForUserWithOrg = this.getAmountForUserWithOrg();
		result = result * PRIME + ($amountForUserWithOrg == null ? 43 : $amountForUserWithOrg.hashCode());
		return result;
	}
	@Override
	public String toString() {
		// Null fields print as the text null through string concatenation.
		return "SubsidyIdentifyCountForUserResDTO(mediatorId=" + this.getMediatorId() + ", orgId=" + this.getOrgId() + ", caseCountForUserWithOrg=" + this.getCaseCountForUserWithOrg() + ", amountForUserWithOrg=" + this.getAmountForUserWithOrg() + ")";
	}
}
