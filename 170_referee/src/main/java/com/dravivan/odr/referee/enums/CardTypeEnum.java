/*
 * Identity document types, each pairing a code with a Chinese display name; getCardType turns a
 * display name back into the constant's name, and getTdhCode returns the code.
 */
package com.dravivan.odr.referee.enums;

/**
 * 证件类型枚举
 */
public enum CardTypeEnum {

	PRC_IDENTITY_CARD("09_00015-1","中华人民共和国居民身份证"),
	OFFICER_CERTIFICATE("09_00015-2","军官证"),
	SOLDIER_CARD("09_00015-3","士兵证"),
	STUDENT_ID_CARD("09_00015-4","学生证"),
	POLICE_OFFICER_CERTIFICATE("09_00015-5","警官证"),
	EMPLOYEE_CARD("09_00015-6","工作证"),
	PASSPORT("09_00015-7","护照"),
	OTHER("09_00015-255","其他");

	private String tdhCode;
	private String name;

	private CardTypeEnum(String tdhCode, String name) {
		this.tdhCode = tdhCode;
		this.name = name;
	}

	/**
	 * Checks every constant and keeps the last one whose display name matches. It returns the
	 * empty string when nothing matches, including for a null name, because equals on null is
	 * false.
	 */
	public static String getCardType(String name) {
		String result = "";
		for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
			if (cardTypeEnum.getName().equals(name)) {
				result = cardTypeEnum.toString();
			}
		}
		return result;
	}

	public String getName() {
		return this.name;
	}

	public String getTdhCode() {
		return this.tdhCode;
	}
}
