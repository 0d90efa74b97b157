/*
 * Labels the entry category, part-time or full-time, with a display name from getName.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 入库类别，PART_TIME 兼职,FULL_TIME 专职
 * 
 */
public enum EntryTypeEnum {
	PART_TIME("兼职"), FULL_TIME("专职");

	private String name;

	private EntryTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
