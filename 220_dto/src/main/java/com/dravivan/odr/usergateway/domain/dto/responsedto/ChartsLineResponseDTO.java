/*
 * Carries line-chart data: a list of x-axis labels and a list of ChartLineDTO series. Both lists
 * start out empty, so a new instance can be filled through the getters without null checks.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("统计分析-折线图返回")
public class ChartsLineResponseDTO {
	
	/**
	 * The initialisers guarantee non-null lists only until a setter is passed null.
	 */
	@ApiModelProperty("图表横坐标数据")
	private List<String> chartsName = new ArrayList<>();
	
	@ApiModelProperty("图表数据内容")
	private List<ChartLineDTO> chartsData = new ArrayList<>();

	/**
	 * Returns the live list, not a copy. A caller that adds to it changes this object's equals and
	 * hashCode results.
	 */
	public List<String> getChartsName() {
		return chartsName;
	}

	public List<ChartLineDTO> getChartsData() {
		return chartsData;
	}

	/**
	 * Stores the given reference as is, so the caller and this object share one list.
	 */
	public void setChartsName(List<String> chartsName) {
		this.chartsName = chartsName;
	}

	public void setChartsData(List<ChartLineDTO> chartsData) {
		this.chartsData = chartsData;
	}

	/**
	 * List.equals is order-sensitive, and elements are compared with ChartLineDTO's own equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ChartsLineResponseDTO))
			return false;
		ChartsLineResponseDTO other = (ChartsLineResponseDTO) o;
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
		return other instanceof ChartsLineResponseDTO;
	}

	/**
	 * With both lists empty, each empty list hashes to 1, so the result is 1 * 59 + 1 = 60 and
	 * then 60 * 59 + 1 = 3541.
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
		return "ChartsLineResponseDTO(chartsName=" + this.getChartsName() + ", chartsData=" + this.getChartsData()
				+ ")";
	}
}
