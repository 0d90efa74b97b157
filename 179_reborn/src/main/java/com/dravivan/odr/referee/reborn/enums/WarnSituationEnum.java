/*
 * Yellow and red warning levels, each returning its fixed label through getName.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum WarnSituationEnum {
	
	YELLOW("黄牌"),
	RED("红牌");
	
	private final String name;
	
	WarnSituationEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
