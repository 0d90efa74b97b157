/*
 * Identifies three external Hainan platforms, each carrying a Chinese description read through
 * getDescribe().
 */
package com.dravivan.odr.referee.enums;

public enum ThirdPlatformEnum {
	HN_ODR("海南涉外一中院odr"),
	HN_COURT_SUIT("海南诉讼系统"),
	HN_COURT_ARBITRATE("海南仲裁系统");

	private String describe;

	ThirdPlatformEnum(String describe) {
		this.describe = describe;
	}

	public String getDescribe() {
		return describe;
	}

}
