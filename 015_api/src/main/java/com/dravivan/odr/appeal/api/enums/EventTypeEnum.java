/*
 * Event kinds from EVENT_CREATE through five division variants to EVENT_FINISH, each with a label
 * that getName returns.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * @Description: 事件类型 枚举
 */
public enum EventTypeEnum {


	/**
	 * 创建
	 */
	EVENT_CREATE("创建"),
	/**
	 * 分案
	 */
	EVENT_DIVISION("分案"),

	EVENT_DIVISION_UP("向上"),

	EVENT_DIVISION_DOWN("向下"),

	EVENT_DIVISION_SERVER_CENTER("返回服务中心"),

	EVENT_DIVISION_ORG("分派到机构"),

	EVENT_DIVISION_CROSS_REGION("跨区域"),

	/**
	 * 承办
	 */
	EVENT_HANDLE("承办"),
	/**
	 * 结案
	 */
	EVENT_FINISH("结案");

	private String name;

	EventTypeEnum(String name) {
		this.name = name;
	}

	/**
	 * Returns the constructor's label, not the constant name that Enum.name() gives, for example
	 * for EVENT_HANDLE.
	 */
	public String getName() {
		return name;
	}

}
