/*
 * Enumerates the channels a case can come from, each constant carrying a fixed Chinese display
 * label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum CaseOriginEnum {
	ODR_PLATFORM("本平台录入"),
	FEI_SU_PLATFORM("非诉平台"),
	THIRD_PLATFORM("第三方平台"),
	ONLINE_PLATFORM("网上立案系统"),
	DAO_JIAO_CITED_TONE_PLATFORM("道交引调案件"),
	LAW_PLATFORM("律师平台"),
	WJF_PLATFORM("微解纷平台");
	
	private String name;
	CaseOriginEnum(String name){
		this.name=name;
	}
	public String getName() {
		return name;
	}
}
