/*
 * Kinds of user action, covering login, logout and changes to service persons, roles,
 * organisations and staff, each tied to a Chinese display label.
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserActionEnum {

	/**
	 * 登录
	 */
	LOGIN("登录"),
	/**
	 * 注销
	 */
	LOGOUT("退出"),
	/**
	 * 新增服务人员
	 */
	ADD_SERVICE_PERSON("新增服务人员"),
	/**
	 * 更新服务人员
	 */
	UPDATE_SERVICE_PERSON("更新服务人员"),
	/**
	 * 新增角色
	 */
	ADD_ROLE("新增角色"),
	/**
	 * 更新角色
	 */
	UPDATE_ROLE("更新角色"),
	/**
	 * 删除角色
	 */
	DELETE_ROLE("删除角色"),
	/**
	 * 新增机构
	 */
	ADD_ORG("新增机构"),
	/**
	 * 编辑机构
	 */
	UPDATE_ORG("更新机构"),
	/**
	 * 工作人员添加
	 */
	ADD_USER("新增工作人员"),
	/**
	 * 工作人员修改
	 */
	UPDATE_USER("更新工作人员"),
	/**
	 * 工作人员停用启用
	 */
	UPDATE_USER_STATUS("更新工作人员状态");

	/**
	 * Set once by the constructor; desc() is its only reader.
	 */
	private String desc;

	private UserActionEnum(String desc) {
		this.desc = desc;
	}

	public String desc() {
		return this.desc;
	}

}
