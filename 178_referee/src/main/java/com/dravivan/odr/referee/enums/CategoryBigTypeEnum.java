/*
 * Lists material categories. Each constant keeps a fixed label, which its constructor sets once
 * and getName returns.
 */
package com.dravivan.odr.referee.enums;

/**
 * 
 * 描述: 材料大类
 *
 */
public enum CategoryBigTypeEnum {

	MEDIATION("调解"),
	DOCUMENT("文书"),
	ATTACHMENT("卷宗"),
	SEND_SUSPECTREPORT("质证报告"),
	INTRANET_MATERIAL("内网卷宗材料"),
	JUDICIAL_DOCUMENT("内网结案文书");

	private String name;

	CategoryBigTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
