/*
 * Ranks organisation levels from 1 (province) to 5 (ordinary organisation). Each numeric code is
 * paired with a Chinese display name, and the code rises with declaration order.
 */
package com.dravivan.odr.user.api.common.enums;

public enum OrgGradeLevelEnum {

	ORG_GRADE_LEVEL_1(1,"省级"),
	ORG_GRADE_LEVEL_2(2,"市级"),
	ORG_GRADE_LEVEL_3(3,"区/县级"),
	ORG_GRADE_LEVEL_4(4,"法院"),
	ORG_GRADE_LEVEL_5(5,"普通机构"),
	;

	private Integer code;
	private String name;
	OrgGradeLevelEnum(Integer code, String name) {
		this.code = code;
		this.name = name;
	}

	public Integer getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
