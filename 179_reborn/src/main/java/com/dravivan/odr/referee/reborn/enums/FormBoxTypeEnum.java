/*
 * Form field widget kinds, from text input and file upload to selects, radios, checkboxes, popup
 * selection and a four-level linked select box, each holding a Chinese display label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 表单框类型枚举
 */

public enum FormBoxTypeEnum {

	/**
	 * 输入框
	 */
	INPUT("输入框"),

	/**
	 * 文件上传框
	 */
	FILE_UPLOAD("文件上传框"),

	/**
	 * 下拉选择框
	 */
	SELECT("下拉选择框"),

	/**
	 * 单选框
	 */
	RADIO("单选框"),

	/**
	 * 多选框
	 */
	CHECKBOX("多选框"),

	/**
	 * 文本框
	 */
	TEXTAREA("文本框"),


	/**
	 * 弹窗选择
	 */
	ALERT_SELECT("弹窗选择"),


	/**
	 * 四级联动选择框
	 */
	FOUR_LINKAGE_SELECT_BOX("四级联动选择框");

    private final String name;

    FormBoxTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
