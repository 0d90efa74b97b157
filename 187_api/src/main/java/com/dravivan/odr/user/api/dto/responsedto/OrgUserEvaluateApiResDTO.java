/*
 * Serializable row bean for an EasyExcel sheet. The column headers are region, organisation name,
 * mediators, successful mediations, evaluations received, five-star evaluations and average
 * evaluations per person. The bean carries an organisation id that is kept out of the sheet. Plain
 * getters and setters move values in and out. Value-based equals, hashCode and toString cover all
 * eight fields, including the id.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;

import java.io.Serializable;

/**
 * desc : 机构调解员评价ExcelDTO
 */
public class OrgUserEvaluateApiResDTO implements Serializable {

    @ExcelIgnore
    private Long orgId;

    /**
     * The explicit index values 0 to 6 fix column order regardless of field order. The "" default
     * leaves the cell blank rather than null when no region is set.
     */
    @ExcelProperty(value = "所属区域", index = 0)
    private String areaName = "";

    @ExcelProperty(value = "机构名称", index = 1)
    private String orgName = "";

    /**
     * The count columns are Strings defaulting to "0", so a row whose figures were never filled
     * still shows 0. Any number formatting, such as decimals for the average, is up to the caller
     * that sets them.
     */
    @ExcelProperty(value = "调解员", index = 2)
    private String mediators = "0";

    @ExcelProperty(value = "调解成功", index = 3)
    private String successNum = "0";

    @ExcelProperty(value = "收获评价", index = 4)
    private String evalSum = "0";

    @ExcelProperty(value = "五星评价", index = 5)
    private String goodSum = "0";

    @ExcelProperty(value = "人均评价", index = 6)
    private String avgSum = "0";

	public Long getOrgId() {
		return orgId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getMediators() {
		return mediators;
	}

	public String getSuccessNum() {
		return successNum;
	}

	public String getEvalSum() {
		return evalSum;
	}

	public String getGoodSum() {
		return goodSum;
	}

	public String getAvgSum() {
		return avgSum;
	}

	/**
	 * Setters store whatever they are given, including null, which replaces the non-null defaults.
	 * equals and hashCode below tolerate that.
	 */
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setMediators(String mediators) {
		this.mediators = mediators;
	}

	public void setSuccessNum(String successNum) {
		this.successNum = successNum;
	}

	public void setEvalSum(String evalSum) {
		this.evalSum = evalSum;
	}

	public void setGoodSum(String goodSum) {
		this.goodSum = goodSum;
	}

	public void setAvgSum(String avgSum) {
		this.avgSum = avgSum;
	}

	/**
	 * Two rows are equal only when each of the eight fields matches through its getter, with two
	 * nulls counting as a match. The first differing field returns false immediately.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof OrgUserEvaluateApiResDTO)) return false;
		final OrgUserEvaluateApiResDTO other = (OrgUserEvaluateApiResDTO) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass overrides
		// canEqual to reject this class.
		if (!other.canEqual((Object) this)) return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$areaName = this.getAreaName();
		final Object other$areaName = other.getAreaName();
		if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
		final Object this$mediators = this.getMediators();
		final Object other$mediators = other.getMediators();
		if (this$mediators == null ? other$mediators != null : !this$mediators.equals(other$mediators)) return false;
		final Object this$successNum = this.getSuccessNum();
		final Object other$successNum = other.getSuccessNum();
		if (this$successNum == null ? other$successNum != null : !this$successNum.equals(other$successNum))
			return false;
		final Object this$evalSum = this.getEvalSum();
		final Object other$evalSum = other.getEvalSum();
		if (this$evalSum == null ? other$evalSum != null : !this$evalSum.equals(other$evalSum)) return false;
		final Object this$goodSum = this.getGoodSum();
		final Object other$goodSum = other.getGoodSum();
		if (this$goodSum == null ? other$goodSum != null : !this$goodSum.equals(other$goodSum)) return false;
		final Object this$avgSum = this.getAvgSum();
		final Object other$avgSum = other.getAvgSum();
		if (this$avgSum == null ? other$avgSum != null : !this$avgSum.equals(other$avgSum)) return false;
		return true;
	}

	/**
	 * Subclasses that add state can override this so that their instances never equal plain
	 * instances of this class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof OrgUserEvaluateApiResDTO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result = result * 59 + fieldHash, with 43 standing in for a null
		// field. For example, a null orgId takes result from 1 to 1 * 59 + 43 = 102 before
		// areaName is added. int overflow simply wraps.
		final int PRIME = 59;
		int result = 1;
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $areaName = this.getAreaName();
		result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $mediators = this.getMediators();
		result = result * PRIME + ($mediators == null ? 43 : $mediators.hashCode());
		final Object $successNum = this.getSuccessNum();
		result = result * PRIME + ($successNum == null ? 43 : $successNum.hashCode());
		final Object $evalSum = this.getEvalSum();
		result = result * PRIME + ($evalSum == null ? 43 : $evalSum.hashCode());
		final Object $goodSum = this.getGoodSum();
		result = result * PRIME + ($goodSum == null ? 43 : $goodSum.hashCode());
		final Object $avgSum = this.getAvgSum();
		result = result * PRIME + ($avgSum == null ? 43 : $avgSum.hashCode());
		return result;
	}

	/**
	 * The output includes orgId even though it is not exported, which helps tell apart rows with
	 * identical visible columns.
	 */
	@Override
	public String toString() {
		return "OrgUserEvaluateApiResDTO(orgId=" + this.getOrgId() + ", areaName=" + this.getAreaName() + ", orgName=" + this.getOrgName() + ", mediators=" + this.getMediators() + ", successNum=" + this.getSuccessNum() + ", evalSum=" + this.getEvalSum() + ", goodSum=" + this.getGoodSum() + ", avgSum=" + this.getAvgSum() + ")";
	}
}
