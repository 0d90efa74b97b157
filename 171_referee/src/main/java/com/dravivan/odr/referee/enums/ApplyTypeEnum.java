/*
 * Enumerates application kinds, such as changing or assigning a mediator or arbitrator and
 * litigant confirmation, each with a Chinese display label.
 */
package com.dravivan.odr.referee.enums;

/**
 * 申请类型
 */
public enum ApplyTypeEnum {

	CHANGE_MEDIATOR("申请更换中立专家"),

	CHANGE_ARBITRATOR("申请更换仲裁员"),

	LITIGANT_CONFIRM("仲裁当事人确认"),
	
	ASSIGN_MEDIATOR("分配中立专家"),

	ASSIGN_ARBITRATOR("分配仲裁员");

	private String name;

	private ApplyTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
