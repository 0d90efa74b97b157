/*
 * Returns a page of case integration detail rows together with a total score. Its only declared
 * constructor takes both values. The hand-written equals, hashCode and toString cover both fields
 * and use the canEqual pattern.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.page.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class CaseIntegrationStatisticResDTO implements Serializable {
	
	
	private static final long serialVersionUID = 8828835570650670169L;
	
	public CaseIntegrationStatisticResDTO(PageInfo<LawCaseIntegrationDetailResDTO> result, Integer totalScore) {
		this.pageInfo = result;
		this.totalScore = totalScore;
	}
	
	private PageInfo<LawCaseIntegrationDetailResDTO> pageInfo;
	
	@ApiModelProperty(value = "总积分数")
	private Integer totalScore;

	public PageInfo<LawCaseIntegrationDetailResDTO> getPageInfo() {
		return pageInfo;
	}

	public Integer getTotalScore() {
		return totalScore;
	}

	public void setPageInfo(PageInfo<LawCaseIntegrationDetailResDTO> pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setTotalScore(Integer totalScore) {
		this.totalScore = totalScore;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CaseIntegrationStatisticResDTO)) return false;
		final CaseIntegrationStatisticResDTO other = (CaseIntegrationStatisticResDTO) o;
		// Asks the other object whether it accepts this type as well, so a subclass that narrows
		// canEqual can refuse equality with a plain instance and equals stays symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$pageInfo = this.getPageInfo();
		final Object other$pageInfo = other.getPageInfo();
		// The comparison is null-safe: two null pageInfo values count as equal, and a single null
		// does not.
		if (this$pageInfo == null ? other$pageInfo != null : !this$pageInfo.equals(other$pageInfo)) return false;
		final Object this$totalScore = this.getTotalScore();
		final Object other$totalScore = other.getTotalScore();
		if (this$totalScore == null ? other$totalScore != null : !this$totalScore.equals(other$totalScore))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof CaseIntegrationStatisticResDTO;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result*59 plus its hash, and a null field adds 43; with both
		// fields null the result is (1*59+43)*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $pageInfo = this.getPageInfo();
		result = result * PRIME + ($pageInfo == null ? 43 : $pageInfo.hashCode());
		final Object $totalScore = this.getTotalScore();
		result = result * PRIME + ($totalScore == null ? 43 : $totalScore.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "CaseIntegrationStatisticResDTO(pageInfo=" + this.getPageInfo() + ", totalScore=" + this.getTotalScore() + ")";
	}
}
