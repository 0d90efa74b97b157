/*
 * Categories of followed persons, each with a label from getName; the seven constants match
 * RiskDiscernTypeEnum in name, order and label.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 关注人员的枚举
 */
public enum PersonTypeEnum {

	LONG_OUTSTANDING("超期未结"),

	KEY_PERSON("其他重点人员"),

	REPEAT_VISIT("重复来访"),

	COLLECTIVE_VISIT("集体访"),

	LETTER_END("信访终结"),

	PROV_VISIT("赴省访"),

	BEIJING_VISIT("进京访");

	private String name;

	public String getName() {
		return name;
	}

	PersonTypeEnum(String name) {
		this.name = name;
	}
}
