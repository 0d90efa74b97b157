/*
 * Enumerates affiliation organ kinds, with OTHER as the final catch-all; each constant holds a
 * Chinese display name returned by getName.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AffiliationOrganEnum {


	JUDICIAL_BUREAU("司法局"),

	LETTER_BUREAU("信访"),

	COURT("法院"),

	PUBLIC_SECURITY("公安"),

	HEALTH_BUREAU("卫健"),

	CONSTRUCTION_BUREAU("住建") , 
	
    EDUCATION_BUREAU("教育") , 
	
    OTHER("其他");

	private String name;

	AffiliationOrganEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}


	
}
