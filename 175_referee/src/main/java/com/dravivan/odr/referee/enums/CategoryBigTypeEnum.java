/*
 * Lists four broad case categories, each holding the display label that getName returns.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件大类型：调解、文书、卷宗、案件汇报
 */
public enum CategoryBigTypeEnum {

	MEDIATION("调解"),
	DOCUMENT("文书"),
	ATTACHMENT("卷宗"),
	REPORT("案件汇报");

	private String name;

	public String getName() {
		return name;
	}

	CategoryBigTypeEnum(String name) {
		this.name = name;
	}
}
