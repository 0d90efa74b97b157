/*
 * Enumerates middle-level material categories; each constant holds a fixed Chinese display label,
 * set once by the constructor and returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum CategoryMiddleTypeEnum {
	IDENTITY_CERTIFICATE("身份证明"), // 身份证明
	EVIDENCE_INVENTORY("证据清单"), // 证据清单
	DOCUMENT_MATERIAL("文书材料"), // 文书材料
	OTHER("其他"), // 其他
	PROVE_MATERIAL("质证材料"); // 质证材料

	private String name;

	private CategoryMiddleTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
