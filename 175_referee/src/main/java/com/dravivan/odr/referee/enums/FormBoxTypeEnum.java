/*
 * Lists the form controls a field can use, from a plain input box to a four-level linked select,
 * each with a display label.
 */
package com.dravivan.odr.referee.enums;

public enum FormBoxTypeEnum
{
	INPUT("输入框"), FILE_UPLOAD("文件上传框"), SELECT("下拉选择框"), RADIO("单选框"), CHECKBOX("多选框"), TEXTAREA("文本框"), ALERT_SELECT("弹窗选择"),FOUR_LINKAGE_SELECT_BOX("四级联动选择框");

	private String name;

	public String getName()
	{
		return name;
	}

	FormBoxTypeEnum(String name)
	{
		this.name = name;
	}
}
