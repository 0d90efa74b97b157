/*
 * Maps each case filing status to a string code and a display name. The setters change the single
 * shared constant, so any change is seen everywhere it is used.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum HzCaseStatusEnums {


	/**
	 * Codes run from "1" to "6" in declaration order, but they are strings, not ordinals.
	 */
	NEW_CASE_COMMIT("1", "新提起立案"),
	SUCCESS("2", "立案成功"),
	OFFLINE_CASE("3", "未立案,通知线下立案"),
	RETURN("4", "退回"),
	RETRACEMENT("5", "回撤"),
	ACCEPTED("6", "已收案");


	private String code;

	private String name;

	HzCaseStatusEnums(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
