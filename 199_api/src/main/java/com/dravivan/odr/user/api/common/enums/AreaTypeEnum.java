/*
 * Whitelist of six area codes with their display names, checked through isContain.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AreaTypeEnum {
	
	WUXING("330502000000", "吴兴区"),
	LANXUN("330503000000", "南浔区"),
	DEQING("330521000000", "德清县"),
	CHANGXING("330522000000", "长兴县"),
	XINQU("330524000000", "南太湖新区"),
	ANJI("330523000000", "安吉县");
	
	private String code;
	
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	private AreaTypeEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Exact string match over all constants, so "330502000000" gives true. A null or unknown code
	 * returns false.
	 */
	public static Boolean isContain(String code) {
		for (AreaTypeEnum type : AreaTypeEnum.values()) {
			if (type.getCode().equals(code)) {
				return true;
			}
		}
		return false;
	}

}
