/*
 * Fixed set of assessment periods, each carrying a Chinese label read through getDesc.
 */
package com.dravivan.odr.referee.enums;

/**
 * 周期
 * 暂支持 年度、季度、月度
 */
public enum CapabilityAssessmentPeriodEnum {

	/** 年度 */
	PERIOD_YEAR("年度"),
	/** 季度 */
	PERIOD_QUARTER("季度"),
	/** 月度 */
	PERIOD_MONTH("月度");

	private String desc;

	private CapabilityAssessmentPeriodEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
