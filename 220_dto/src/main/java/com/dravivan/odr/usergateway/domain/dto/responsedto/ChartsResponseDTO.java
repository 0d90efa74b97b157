/*
 * Carries general chart statistics: a list of names and a list of ChartsDataDTO entries. Both
 * start as empty ArrayLists, and equality and hashing are based on the two lists in order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("统计分析返回")
public class ChartsResponseDTO {
	
	/**
	 * The field starts non-null, but setChartsName(null) can make it null. equals and hashCode
	 * handle that case.
	 */
	@ApiModelProperty("名称")
	private List<String> chartsName = new ArrayList<>();
	
	@ApiModelProperty("数据")
	private List<ChartsDataDTO> chartsData = new ArrayList<>();

	/**
	 * Gives back the stored list itself, so caller edits show up in later equals and hashCode
	 * calls.
	 */
	public List<String> getChartsName() {
		return chartsName;
	}
	
	public List<ChartsDataDTO> getChartsData() {
		return chartsData;
	}
	
	/**
	 * No copy is made, so a list later mutated by the caller changes this object too.
	 */
	public void setChartsName(List<String> chartsName) {
		this.chartsName = chartsName;
	}
	
	public void setChartsData(List<ChartsDataDTO> chartsData) {
		this.chartsData = chartsData;
	}

	/**
	 * Two instances are equal only when both lists hold equal elements in the same order, using
	 * ChartsDataDTO's equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ChartsResponseDTO))
			return false;
		ChartsResponseDTO other = (ChartsResponseDTO) o;
		if (!other.canEqual(this))
			return false;
		Object this$chartsName = this.getChartsName();
		Object other$chartsName = other.getChartsName();
		if (this$chartsName == null ? other$chartsName != null : !this$chartsName.equals(other$chartsName))
			return false;
		Object this$chartsData = this.getChartsData();
		Object other$chartsData = other.getChartsData();
		if (this$chartsData == null ? other$chartsData != null : !this$chartsData.equals(other$chartsData))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ChartsResponseDTO;
	}

	/**
	 * A null chartsName with an empty chartsData gives 1 * 59 + 43 = 102, then 102 * 59 + 1 =
	 * 6019.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $chartsName = this.getChartsName();
		result = result * PRIME + ($chartsName == null ? 43 : $chartsName.hashCode());
		Object $chartsData = this.getChartsData();
		result = result * PRIME + ($chartsData == null ? 43 : $chartsData.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ChartsResponseDTO(chartsName=" + this.getChartsName() + ", chartsData=" + this.getChartsData() + ")";
	}
}
