/*
 * Outcome of a user action, success or failure, each with a Chinese label from desc().
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserActionResultEnum {

	/**
	 * 成功
	 */
	SUCCESS("成功"),
	/**
	 * 失败
	 */
	FAIL("失败");

	private String desc;

	private UserActionResultEnum(String desc) {
		this.desc = desc;
	}

	public String desc() {
		return this.desc;
	}
}
