/*
 * Lists organization types, each carrying a Chinese display label that getName returns.
 */
package com.dravivan.odr.user.api.enums;

/**
 * 浙政钉机构类型
 */
public enum DingOrgTypeEnum {

	COURT("法院"),
	POLICE("公安"),
	PROCURATORATE("检察院"),
	ADMINISTRATION("行政执法部门"),
	ADMINISTRATION_NYNC("农业农村局"),
	ADMINISTRATION_SLJ("水利局"),
	ADMINISTRATION_STHJJ("生态环境局"),
	ADMINISTRATION_ZRZY("自然资源和规划局"),
	ADMINISTRATION_SFJ("司法局"),
	GOVERNMENT_JC("基层人民政府"),
	LEGISLATION_RDDB("人大代表");

	private String name;

	DingOrgTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Changes the label on the single shared enum constant, so every user of that constant sees
	 * the new label.
	 */
	public void setName(String name) {
		this.name = name;
	}
}
