/*
 * Four read-scope choices, each with a display label returned by getDesc.
 */
package com.dravivan.odr.appeal.api.enums;

public enum ReadScopeEnum {

	CENTER("本中心"),

	UNIT("本单位"),

	APPOINT_LEVEL("指定层级"),

	APPOINT_UNIT("指定单位");

	private String desc;

	ReadScopeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
