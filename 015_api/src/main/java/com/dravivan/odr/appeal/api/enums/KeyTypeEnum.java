/*
 * Two record states, each with a label that getName returns.
 */
package com.dravivan.odr.appeal.api.enums;

public enum KeyTypeEnum {

	ON_RECORD("在案"),

	REMOVE("解除");

	private String name;

	public String getName() {
		return name;
	}

	KeyTypeEnum(String name) {
		this.name = name;
	}
}
