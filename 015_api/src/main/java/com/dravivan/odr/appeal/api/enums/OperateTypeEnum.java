/*
 * Three operation kinds, each with a display label returned by getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

public enum OperateTypeEnum {

	VIEW_DETAIL("查看详细"),

	VIEW_FEEDBACK("查看反馈"),

	AUDIT("审核");

	private String desc;

	OperateTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
