/*
 * Subject kinds, each holding a lower-case code that getName returns; for example DOSSIER_TYPE
 * gives dossier, while name() gives DOSSIER_TYPE.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * @Description:  主体类型
 */
public enum SubjectTypeEnum {

	DOSSIER_TYPE("dossier"),

	LAW_CASE_TYPE("law_case"),

	MEETING_TYPE("meeting"),

	LAW_SUIT_TYPE("law_suit"),

	DOSSIER_WORD("dossier_word"),

	APPRAISAL_TYPE("appraisal"),

    EVALUATION_TYPE("evaluation");

	private String name;

	SubjectTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
