/*
 * Person roles on a visit, applicant or companion, with display labels.
 */
package com.dravivan.odr.referee.enums;

public enum VisitSystemUserEnum {
	APPLICANT("申请人"), ASSOCIATE("同行人");
	private String name;

	private VisitSystemUserEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
