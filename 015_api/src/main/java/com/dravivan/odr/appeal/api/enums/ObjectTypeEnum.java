/*
 * Two object kinds, an organization or a user, each with a label that getDesc returns.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * @Description: 对象类型枚举
 */
public enum ObjectTypeEnum {

	/**
	 * 机构
	 */
	ORG("机构"),
	/**
	 * 用户
	 */
	USER("用户");

	private String desc;

	ObjectTypeEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
