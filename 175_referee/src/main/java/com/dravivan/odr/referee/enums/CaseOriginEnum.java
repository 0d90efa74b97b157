/*
 * Enumerates the sources a case can come from, each with a Chinese display label returned by
 * getName().
 */
package com.dravivan.odr.referee.enums;

public enum CaseOriginEnum {

	/**
	 * 本平台
	 */
	ODR_PLATFORM("本平台录入"),
	
	/**
	 * 第三方平台
	 */
	THIRD_PLATFORM("第三方平台"),
	
	/**
	 * 网上立案系统
	 */
	ONLINE_PLATFORM("网上立案系统"),
	
	/**
	 * 律师平台
	 */
	LAW_PLATFORM("律师平台");
	
    private String name;
    
    CaseOriginEnum(String name){
    	this.name = name;
    }

	public String getName() {
		return name;
	}
	
}
