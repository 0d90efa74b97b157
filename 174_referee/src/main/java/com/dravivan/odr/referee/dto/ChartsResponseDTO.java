/*
 * Holds a chart response as two lists, chart names and chart data, each starting as an empty list,
 * and compares and hashes instances by the contents of those lists. Equality also asks the other
 * object's canEqual, so a subclass overriding it can refuse to equal this class.
 */
package com.dravivan.odr.referee.dto;

import java.util.ArrayList;
import java.util.List;

public class ChartsResponseDTO {

	private List<String> chartsName = new ArrayList<>();
	private List<ChartsDataDTO> chartsData = new ArrayList<>();

	public List<String> getChartsName() {
		// Returns the held list itself, so callers can add names without a setter.
		return chartsName;
	}

	public List<ChartsDataDTO> getChartsData() {
		return chartsData;
	}

	/**
	 * Null is accepted; equals and hashCode handle a null list explicitly.
	 */
	public void setChartsName(List<String> chartsName) {
		this.chartsName = chartsName;
	}

	public void setChartsData(List<ChartsDataDTO> chartsData) {
		this.chartsData = chartsData;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ChartsResponseDTO))
			return false;
		ChartsResponseDTO other = (ChartsResponseDTO) o;
		// Checking canEqual on the other side keeps equals symmetric when a subclass narrows
		// canEqual.
		if (!other.canEqual(this))
			return false;
		Object this$chartsName = this.getChartsName(), other$chartsName = other.getChartsName();
		if (this$chartsName == null ? other$chartsName != null : !this$chartsName.equals(other$chartsName))
			return false;
		Object this$chartsData = this.getChartsData(), other$chartsData = other.getChartsData();
		if (this$chartsData == null ? other$chartsData != null : !this$chartsData.equals(other$chartsData))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ChartsResponseDTO;
	}

	@Override
	public int hashCode() {
		// With both lists empty, each list hashes to 1, so the result is (1*59+1)*59+1 = 3541; a
		// null list contributes 43 instead.
		final int PRIME = 59;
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
