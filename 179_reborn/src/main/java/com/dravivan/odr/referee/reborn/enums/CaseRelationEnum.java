/*
 * A party's relation to a case: the registering party, its parent, or a synchronized organization,
 * each with a display label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 关系枚举类
 */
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
	SYCN_ORG("同步机构"),
	;
	
	private final String name;

	private CaseRelationEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
