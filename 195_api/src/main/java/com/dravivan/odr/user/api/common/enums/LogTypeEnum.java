/*
 * Log entry kinds, each carrying the Chinese label that getName returns.
 */
package com.dravivan.odr.user.api.common.enums;

public enum LogTypeEnum {
	ADD("新增"),
	EDIT("编辑"),
	CASE_ON("在案"),
	REMOVE("解除");
	
	private String name;
	
	LogTypeEnum(String name){
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
}
