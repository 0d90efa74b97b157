/*
 * Two case list kinds, assignment and mediation record, each carrying a description label.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件列表类型
 *
 */
public enum CaseListTypeEnum {

	CASE_ASSIGNMENT("案件分配列表"),
	CASE_MEDIATION("案件调解记录列表");
	
	private String desc;
	
	CaseListTypeEnum(String desc) {
		this.desc = desc;
	}
	
	public String getDesc() {
		return desc;
	}
}
