/*
 * Typical-case types, each carrying a Chinese display name that getName returns.
 */
package com.dravivan.odr.consultancy.enums;

/**
 * 典型案例类型
 */
public enum TypicalCaseTypeEnums {

	LAW("法律知识"),

	CASE("相关案例");

	private String name;

	TypicalCaseTypeEnums(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
