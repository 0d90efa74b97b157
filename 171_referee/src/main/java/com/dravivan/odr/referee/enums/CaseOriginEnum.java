/*
 * Lists where a case was entered from; each constant holds one Chinese label, returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum CaseOriginEnum {
	ODR_PLATFORM("本平台录入"), THIRD_PLATFORM("第三方平台"),ONLINE_PLATFORM("网上立案系统"),LAW_PLATFORM("律师平台"),PERSONAL("个人立案"),COURT("法院引调");
	private String name;

	private CaseOriginEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
