/*
 * Enumerates case relation kinds; each constant keeps a Chinese display label that getName()
 * returns.
 */
package com.dravivan.odr.referee.enums;

public enum CaseRelationEnum {

	/**
	 * 登记方
	 */
	REGISTER("登记方"),
	
	/**
	 * 登记方上级
	 */
	REGISTER_PARENT("登记方上级"),
	
	/**
	 * 同步机构
	 */
	SYCN_ORG("同步机构");
	
    private String name;
    
    CaseRelationEnum(String name){
    	this.name = name;
    }

	public String getName() {
		return name;
	}
	
}
