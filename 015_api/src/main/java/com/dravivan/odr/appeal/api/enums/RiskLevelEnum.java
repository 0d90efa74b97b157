/*
 * Three risk levels, declared from low to high, with labels from getName.
 */
package com.dravivan.odr.appeal.api.enums;

public enum RiskLevelEnum {

	LOW_RISK("低风险"),

	MEDIUM_RISK("中风险"),

	HIGH_RISK("高风险");


	private String name;

	public String getName() {
		return name;
	}

	RiskLevelEnum(String name) {
		this.name = name;
	}
}
