/*
 * Four dispute difficulty grades, each carrying a display label set by its constructor and read
 * through getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * @Description: 纠纷难度类型枚举
 */
public enum DifficultyTypeEnum {

	DIFFICULTY_EASY("简单纠纷"),

	DIFFICULTY_GENERAL("一般纠纷"),

	DIFFICULTY_INTRICACY("疑难复杂"),

	DIFFICULTY_DIFFICULT("特别重大");

	private String desc;

	DifficultyTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
