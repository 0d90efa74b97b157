/*
 * Fixed sex categories, each pairing a string code, a Chinese display name and a third code, read
 * through plain getters.
 */
package com.dravivan.odr.referee.enums;

public enum SexEnums {

	MALE("2", "男", "09_00003-1"),
	FEMALE("3", "女", "09_00003-2"),
	/**
	 * MALE, UNKNOWN and OTHER share one third code, so only FEMALE is distinct by it.
	 */
	UNKNOWN("1", "未知", "09_00003-1"),
	OTHER("4", "其他", "09_00003-1");

	//男-2，女-3，其他-4，未知-1
	private String code;
	private String name;
	private String oldTdhCode; 

	SexEnums(String code, String name, String oldTdhCode) {
		this.code = code;
		this.name = name;
		this.oldTdhCode = oldTdhCode;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getOldTdhCode() {
		return oldTdhCode;
	}

}
