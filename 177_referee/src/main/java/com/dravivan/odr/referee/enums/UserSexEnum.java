/*
 * Pairs each sex with its one-character Chinese name, a form of address and a code string, and
 * converts free text back to a constant or a name.
 */
package com.dravivan.odr.referee.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * Description: 用户性别枚举
 */
public enum UserSexEnum {
	MALE("男","先生","15_GB0001-1"),
	FEMALE("女","女士","15_GB0001-2");
	
	private String name;
	private String key;
	private String tdhCode;
	
	private UserSexEnum(String name,String key,String tdhCode) {
		this.name = name;
		this.key = key;
		this.tdhCode = tdhCode;
	}

	public String getName() {
		return name;
	}

	public String getKey() {
		return key;
	}

	public String getTdhCode() {
		return tdhCode;
	}

	public void setTdhCode(String tdhCode) {
		this.tdhCode = tdhCode;
	}

	/**
	 * Exact match on the Chinese name; null or unmatched input returns null.
	 */
	public static UserSexEnum batchConvert(String value) {
		UserSexEnum tagEnum = null;

		for (UserSexEnum sexEnum : values()) {
			if (sexEnum.getName().equals(value)) {
				tagEnum = sexEnum;
			}

		}
		return tagEnum;
	}

	/**
	 * Substring match: for example "男性" yields "男". If the text holds both names, FEMALE is
	 * checked last and wins.
	 */
	public static String likeConvert(String value) {
		UserSexEnum tagEnum = null;
		if(StringUtils.isBlank(value)) {
			return null;
		}

		for (UserSexEnum sexEnum : values()) {
			if (value.contains(sexEnum.getName())) {
				tagEnum = sexEnum;
			}
		}
		return tagEnum == null ? null : tagEnum.name;
	}
	
}
