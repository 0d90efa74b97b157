/*
 * Enumerates mediation failure reasons, each holding a Chinese label returned by getName().
 */
package com.dravivan.odr.referee.enums;

public enum CaseFailReasonEnum {

	/**
	 * 超期失败
	 */
	EXCEED_TERM_FAIL("超期失败"),
	
	/**
	 * 超管设置
	 */
	SUPER_ADMIN_SET_FAIL("超管设置");
	
    private String name;
    
    CaseFailReasonEnum(String name){
    	this.name = name;
    }

	public String getName() {
		return name;
	}
	
}
