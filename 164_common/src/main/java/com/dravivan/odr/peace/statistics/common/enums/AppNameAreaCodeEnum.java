/*
 * Pairs each constant with an app name and an area code string, and lets callers look up that code
 * by the constant's name.
 */
package com.dravivan.odr.peace.statistics.common.enums;

public enum AppNameAreaCodeEnum {

	SHAN_XI("weitingshensx", "6100000000"),

	HU_BEI("weitingshenhubei", "4200000000"),

    HU_BEI_ZZ("weitingshenhubeizz", "420109000000"),

	JIANG_SU("weitingshen", "3200000000"),

	FU_JIAN("weitingshenfj", "350000000"),

	AN_HUI("weitingshenah", "340000000");
	
	private String appName;
	
	/**
	 * Code lengths vary, e.g. nine characters for FU_JIAN and twelve for HU_BEI_ZZ.
	 */
	private String provinceCode;
	
	public static String findAreaCode(String appName) {
		for (AppNameAreaCodeEnum value : AppNameAreaCodeEnum.values()) {
			// Compares the argument with the constant name, such as "HU_BEI", not with the appName
			// field; a null or unmatched argument falls through to null.
			if (value.name().equals(appName)) {
				return value.provinceCode;
			}
		}
		return null;
	}

	public String getAppName() {
		return appName;
	}

	public String getProvinceCode() {
		return provinceCode;
	}
	
	private AppNameAreaCodeEnum() {
	}

	private AppNameAreaCodeEnum(String appName,String provinceCode) {
		this.appName = appName;
		this.provinceCode = provinceCode;
	}
	
}
