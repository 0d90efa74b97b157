/*
 * Lists material categories, each with a string code and a display name. The codes are distinct
 * strings from "1" to "12" and not the ordinal, so lookups should compare getCode() rather than
 * position.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum HzMaterialsProsecutionEunms {

	PROSECUTION("1","起诉类"),
	APPELLATE("2","上诉类"),
	EVIDENXE("3","证据类"),
	PROXY("4","代理类"),
	PRESERVATION("5","保全类"),
	OTHER("6","其他类"),

	/**
	 * A second group that continues the numbering from "7".
	 */
	APPLICATION("7","申请书"),
	CASE_MATERIALS("8","随案材料"),
	ORIGINAL_PAPER("9","原审案卷"),
	ID_CARD("10","身份证类"),
	WRITTEN_PETITION("11","申请执行书"),
	ELECTRONIC("12","电子保函");

	HzMaterialsProsecutionEunms(String code, String name) {
		this.code = code;
		this.name = name;
	}

	private String code;

	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
