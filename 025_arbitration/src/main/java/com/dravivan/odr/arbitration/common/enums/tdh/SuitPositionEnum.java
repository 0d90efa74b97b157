/*
 * Maps litigation-position codes to three constants, each carrying a Chinese description for
 * plaintiff, defendant or third party.
 */
package com.dravivan.odr.arbitration.common.enums.tdh;

public enum SuitPositionEnum {
	APPLICANT("09_03207-1","原告"),
	RESPONDENT("09_03207-2","被告"),
	THIRD_PERSON("09_03207-3","第三人");

	private String code;
	private String desc;
	SuitPositionEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Only an exact string match succeeds: any other code returns null, and a null code throws
	 * NullPointerException from the string switch.
	 */
	public static SuitPositionEnum convert(String code) {
		switch (code){
			case "09_03207-1":
				return APPLICANT;
			case "09_03207-2":
				return RESPONDENT;
			case "09_03207-3":
				return THIRD_PERSON;
			default:
				return null;
		}
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Enum constants are single shared instances, so this changes the description every caller
	 * sees for that constant.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}
}
