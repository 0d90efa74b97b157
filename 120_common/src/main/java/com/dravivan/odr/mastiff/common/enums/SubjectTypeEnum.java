/*
 * Defines three subject types, each carrying the lowercase string that getName returns.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum SubjectTypeEnum {

	DOSSIER_TYPE("dossier"),
	LAW_CASE_TYPE("law_case"),
	LAW_SUIT_TYPE("law_suit");

	private String name;

	SubjectTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
