/*
 * Defines notice audience groups (all workers, all mediators, all organisation managers), each
 * with a Chinese display name.
 */
package com.dravivan.odr.user.api.common.enums;

public enum NoticTypeEnum {

	/**
	 * 所有工作人员
	 */
	ALL_WORKER("所有工作人员"),

	/**
	 * 所有调解员
	 */
	ALL_MEDITOR("所有调解员"),

	/**
	 * 所有机构管理员
	 */
	ALL_ORG_MANAGER("所有机构管理员");

	private String name;

	private NoticTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
