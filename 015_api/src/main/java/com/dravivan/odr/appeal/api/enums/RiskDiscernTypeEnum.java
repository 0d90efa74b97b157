/*
 * Risk judgement types: seven constants with labels returned by getDesc, whose names and labels
 * match PersonTypeEnum one for one.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 风险研判类型枚举
 */
public enum RiskDiscernTypeEnum {

	LONG_OUTSTANDING("超期未结"),

	KEY_PERSON("其他重点人员"),

	REPEAT_VISIT("重复来访"),

	COLLECTIVE_VISIT("集体访"),

	LETTER_END("信访终结"),

	PROV_VISIT("赴省访"),

	BEIJING_VISIT("进京访");

	private String desc;

	RiskDiscernTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
