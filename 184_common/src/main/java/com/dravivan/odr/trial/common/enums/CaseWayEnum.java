/*
 * Lists three case-handling ways, each carrying a Chinese display label that getName returns.
 */
package com.dravivan.odr.trial.common.enums;

public enum CaseWayEnum {
	
	COURT_SCENE("法庭现场"),
	
	CASE_SPACE("案件空间"),
	
	ON_LINE("在线庭审");
	
	private String name;
	
	CaseWayEnum(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
