/*
 * Business categories for a visit, each carrying only a Chinese display label and no code.
 */
package com.dravivan.odr.referee.enums;

public enum VisitSystemBusinessEnum {
	TRIAL_BUSINESS("审判业务"), EXECUTION_BUSINESS("执行业务"), OTHER_BUSINESS("其他业务");
	private String name;

	private VisitSystemBusinessEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
