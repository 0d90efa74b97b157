/*
 * Fixed set of label categories, each pairing a Chinese display name with a string code.
 */
package com.dravivan.odr.mastiff.domain;

public enum LabelEnum {

	LABEL_CASE_TYPE("案件类型","LABEL_CASE_TYPE"),

	LABEL_CASE_SOURCE("案件来源","LABEL_CASE_SOURCE"),

	LABEL_ASSIGN_DEP("委派或委托部门","LABEL_ASSIGN_DEP"),

	LABEL_MEDIATION_SUBJECT("调解主体","LABEL_MEDIATION_SUBJECT"),

	LABEL_CLOSE_AMOUNT("结案标的额","LABEL_CLOSE_AMOUNT"),

	LABEL_CLOSE_TYPE("结案方式","LABEL_CLOSE_TYPE"),

	LABEL_STATION("站点","LABEL_STATION");

	private String name;

	private String code;

	private LabelEnum(String name,String code) {
		this.name = name;
		this.code = code;
	}

	/**
	 * The code always equals the constant's own identifier, so it matches name().
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Returns the display label, unlike Enum.name().
	 */
	public String getName() {
		return name;
	}
}
