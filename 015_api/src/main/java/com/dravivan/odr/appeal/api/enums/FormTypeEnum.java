/*
 * Assigned-form categories, each constant holding a label that getName returns; the label differs
 * from the constant's Enum.name().
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 交办表单类型
 */
public enum FormTypeEnum {

	BJ_PURCHASE_TICKET("购票进京"),

	NETWORK_MONITOR("网络监控"),

	THREAT_LETTER_VISIT("扬言信访"),

	ASSIGN_SUPERIOR("上级交办"),

	COMPLAINT_INVESTIG("信访排查"),

	/**
	 * 关注人员
	 */

	FOLLOWERS("关注人员");

	private String name;

	public String getName() {
		return name;
	}

	FormTypeEnum(String name) {
		this.name = name;
	}
}
