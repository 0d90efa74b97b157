/*
 * Holds the mediation counts for one organization and mediator: successes, failures, started cases
 * and document addresses. Each field is a nullable wrapper with no default, so an unset count
 * stays null rather than zero. toString, equals and hashCode all read the fields through the
 * getters, so they treat null as a value of its own.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

public class RefereeMediateStatiscsResDTO implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps deserialization of older streams working after edits that
	 * leave the fields compatible; changing it makes those streams fail to read.
	 */
	private static final long serialVersionUID = -5477136012570126615L;
	/**
	 * 机构id
	 */
	private Long orgId;
	/**
	 * 人员id
	 */
	private Long mediatorId;
	/**
	 * 调解成功数量
	 */
	private Integer successNum;
	/**
	 * 调解失败数量
	 */
	private Integer failNum;
	/**
	 * 调解发起数量
	 */
	private Integer startNum;
	/**
	 * 调解文书地址数量
	 */
	private Integer docAddressNum;
	
	public Long getOrgId() {
		return orgId;
	}
	public Long getMediatorId() {
		return mediatorId;
	}
	public Integer getSuccessNum() {
		return successNum;
	}
	public Integer getFailNum() {
		return failNum;
	}
	public Integer getStartNum() {
		return startNum;
	}
	public Integer getDocAddressNum() {
		return docAddressNum;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public void setMediatorId(Long mediatorId) {
		this.mediatorId = mediatorId;
	}
	public void setSuccessNum(Integer successNum) {
		this.successNum = successNum;
	}
	public void setFailNum(Integer failNum) {
		this.failNum = failNum;
	}
	public void setStartNum(Integer startNum) {
		this.startNum = startNum;
	}
	public void setDocAddressNum(Integer docAddressNum) {
		this.docAddressNum = docAddressNum;
	}
	/**
	 * Builds the text from the getters, so a null count prints as "null".
	 */
	@Override
	public String toString() {
		return "RefereeMediateStatiscsResDTO(orgId=" + this.getOrgId() + ", mediatorId=" + this.getMediatorId() + ", successNum=" + this.getSuccessNum() + ", failNum=" + this.getFailNum() + ", startNum=" + this.getStartNum() + ", docAddressNum=" + this.getDocAddressNum() + ")";
	}
	/**
	 * Two objects are equal only when all six fields match, and two nulls count as a match.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// The instanceof check also returns false for a null argument.
		if (!(o instanceof RefereeMediateStatiscsResDTO)) return false;
		final RefereeMediateStatiscsResDTO other = (RefereeMediateStatiscsResDTO) o;
		// canEqual lets a subclass that overrides it refuse equality with a plain instance, so
		// a.equals(b) and b.equals(a) stay in agreement.
		if (!other.canEqual((Object) this)) return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		// A null field equals only another null; otherwise the boxed equals compares the values.
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$mediatorId = this.getMediatorId();
		final Object other$mediatorId = other.getMediatorId();
		if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId))
			return false;
		final Object this$successNum = this.getSuccessNum();
		final Object other$successNum = other.getSuccessNum();
		if (this$successNum == null ? other$successNum != null : !this$successNum.equals(other$successNum))
			return false;
		final Object this$failNum = this.getFailNum();
		final Object other$failNum = other.getFailNum();
		if (this$failNum == null ? other$failNum != null : !this$failNum.equals(other$failNum)) return false;
		final Object this$startNum = this.getStartNum();
		final Object other$startNum = other.getStartNum();
		if (this$startNum == null ? other$startNum != null : !this$startNum.equals(other$startNum)) return false;
		final Object this$docAddressNum = this.getDocAddressNum();
		final Object other$docAddressNum = other.getDocAddressNum();
		if (this$docAddressNum == null ? other$docAddressNum != null : !this$docAddressNum.equals(other$docAddressNum))
			return false;
		return true;
	}
	/**
	 * Subclasses that add state should override this so that they are not equal to base instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof RefereeMediateStatiscsResDTO;
	}
	/**
	 * Hashes the same six fields as equals, in a fixed order, so equal objects always get equal
	 * hashes.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $orgId = this.getOrgId();
		// A null field adds 43. With all six fields null, the result runs 102, 6061, 357642,
		// 21100921, 1244954382, then wraps past the int range to 437864549.
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $mediatorId = this.getMediatorId();
		result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
		final Object $successNum = this.getSuccessNum();
		result = result * PRIME + ($successNum == null ? 43 : $successNum.hashCode());
		final Object $failNum = this.getFailNum();
		result = result * PRIME + ($failNum == null ? 43 : $failNum.hashCode());
		final Object $startNum = this.getStartNum();
		result = result * PRIME + ($startNum == null ? 43 : $startNum.hashCode());
		final Object $docAddressNum = this.getDocAddressNum();
		result = result * PRIME + ($docAddressNum == null ? 43 : $docAddressNum.hashCode());
		return result;
	}
}
