/*
 * Action kinds named by LogRecord, each with a display label.
 */
package com.dravivan.odr.user.api.common.enums;

public enum LogActionEnums {

	/**
	 * 登录
	 */
	LOGIN("登录"),

	/**
	 * 查询
	 */
	SEARCH("查询"),

	/**
	 * 新增
	 */
	ADD("新增"),

	/**
	 * 编辑
	 */
	EDIT("编辑"),

	/**
	 * 删除
	 */
	DELETE("删除");

	private String strVale;

	public String getStrVale() {
		return strVale;
	}

	/**
	 * Setting this changes the label for every user of that constant in the JVM.
	 */
	public void setStrVale(String strVale) {
		this.strVale = strVale;
	}

	private LogActionEnums(String strVale) {
		this.strVale = strVale;
	}

}
