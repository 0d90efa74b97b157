/*
 * Lists application types, each with a string code, a Chinese description and an integer codeV2;
 * MEDIATE_APPLY and MEDIATE_FAIL share code 21 and codeV2 50, so neither value can tell those two
 * apart.
 */
package com.dravivan.odr.arbitration.enums;

public enum ApplyTypeEnum {

	/**
	 * 申请调解
	 */
	MEDIATE_APPLY("21","申请调解",50),

	/**
	 * 司法确认
	 */

	JUDICIAL_CONFIRM_APPLY("24","司法确认",67),

	/**
	 * 调解失败
	 */

	MEDIATE_FAIL("21","调解失败",50);

	// 成员变量
	private String code;
	private String desc;
	private Integer codeV2;

	// 构造方法
	ApplyTypeEnum(String code,String desc,Integer codeV2) {
		this.code = code;
		this.desc = desc;
		this.codeV2 = codeV2;
	}

	// get set 方法
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public Integer getCodeV2() {
		return codeV2;
	}
}
