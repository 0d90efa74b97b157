/*
 * Lists where a case came from, each constant carrying a Chinese display name read through
 * getName.
 */
package com.dravivan.odr.referee.enums;

public enum CaseOriginEnum {
	ODR_PLATFORM("本平台录入"), THIRD_PLATFORM("第三方平台"), ONLINE_PLATFORM("网上立案系统"),LAW_PLATFORM("律师平台"),TDH_CITED_TONE_PLATFORM("通达海引调案件"),THIRD_12348("12348平台案件");

	private String name;

	private CaseOriginEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
