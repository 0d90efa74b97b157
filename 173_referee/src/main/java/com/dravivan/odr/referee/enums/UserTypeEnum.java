/*
 * Maps three party categories to a display name and three code strings each, and turns codes or
 * names back into a constant. Lookups return null when nothing matches.
 */
package com.dravivan.odr.referee.enums;

public enum UserTypeEnum {

	/** 自然人 */
	NATURAL_PERSON("自然人", "15_000004-1", "09_01001-1", "01001-1"),

	/** 法人 */
	JURIDICAL_PERSON("法人", "15_000004-2", "09_01001-2", "01001-2"),

	/** 非法人组织 */
	UNINCORPORATED_ORGANIZATION("非法人组织", "15_000004-3", "09_01001-3", "01001-3"),

	;

	private String name;
	private String tdhCode;
	private String tdhOldCode;
	/** 信息采集申请的编码 */
	private String infoCollectCode;

	private UserTypeEnum(String name, String tdhCode, String tdhOldCode, String infoCollectCode) {
		this.name = name;
		this.tdhCode = tdhCode;
		this.tdhOldCode = tdhOldCode;
		this.infoCollectCode = infoCollectCode;
	}

	public String getName() {
		return this.name;
	}

	public String getTdhCode() {
		return tdhCode;
	}

	/**
	 * The enum constant is one shared instance, so a new code set here is seen by every caller.
	 * The switch in convert compares against fixed literals and does not follow such a change.
	 */
	public void setTdhCode(String tdhCode) {
		this.tdhCode = tdhCode;
	}

	public String getTdhOldCode() {
		return tdhOldCode;
	}

	public void setTdhOldCode(String tdhOldCode) {
		this.tdhOldCode = tdhOldCode;
	}

	public String getInfoCollectCode() {
		return infoCollectCode;
	}

	/**
	 * Accepts either the tdhCode or the tdhOldCode form; for example "09_01001-2" gives
	 * JURIDICAL_PERSON. Any other string returns null, and a null code throws NullPointerException
	 * because a String switch calls hashCode.
	 */
	public static UserTypeEnum convert(String code) {
		switch (code) {
		case "15_000004-1":
		case "09_01001-1":
			return NATURAL_PERSON;
		case "15_000004-2":
		case "09_01001-2":
			return JURIDICAL_PERSON;
		case "15_000004-3":
		case "09_01001-3":
			return UNINCORPORATED_ORGANIZATION;
		default:
			return null;
		}
	}

	/**
	 * Matches only the infoCollectCode values; for example "01001-3" gives
	 * UNINCORPORATED_ORGANIZATION.
	 */
	public static UserTypeEnum convert2(String code) {
		switch (code) {
		case "01001-1":
			return NATURAL_PERSON;
		case "01001-2":
			return JURIDICAL_PERSON;
		case "01001-3":
			return UNINCORPORATED_ORGANIZATION;
		default:
			return null;
		}
	}

	/**
	 * Compares each constant's name with equals and keeps scanning without a break, so the last
	 * match would win. A null name matches nothing and returns null.
	 */
	public static UserTypeEnum batchConvert(String name) {
		UserTypeEnum tagEnum = null;
		UserTypeEnum[] values = values();
		for (UserTypeEnum typeEnum : values) {
			if (typeEnum.getName().equals(name)) {
				tagEnum = typeEnum;
			}
		}
		return tagEnum;
	}
}
