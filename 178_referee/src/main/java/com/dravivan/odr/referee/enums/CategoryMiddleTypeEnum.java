/*
 * Lists material categories, each with a fixed label read through getName. The last three
 * constants have the same identifiers and labels as constants in CategoryBigTypeEnum.
 */
package com.dravivan.odr.referee.enums;

/**
 * 
 * 描述: 材料中类
 *
 */
public enum CategoryMiddleTypeEnum {

	IDENTITY_CERTIFICATE("身份证明"),     
	EVIDENCE_INVENTORY("证据清单"),
	DOCUMENT_MATERIAL("文书材料"),
    OTHER("其他"),   
    SEND_SUSPECTREPORT("质证报告"),
    INTRANET_MATERIAL("内网卷宗材料"),
	JUDICIAL_DOCUMENT("内网结案文书");

	private String name;

	CategoryMiddleTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
