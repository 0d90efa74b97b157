/*
 * Lists the user roles, each carrying only a Chinese display name that getName returns.
 */
package com.dravivan.odr.referee.enums;

public enum UserRoleEnum {
	
	
	COMMON("普通用户"),
	CONSELOR("咨询师"),
	MEDIATOR("调解员"),
	JUDGE("办案法官"),
	CUSTOMER_SERVICE("客服"),
	ORG_MANAGE("机构管理员"),
	AREA_MANAGE("行政区域管理员"),
	DISPUTE_REGISTRAR("纠纷登记员"),
	SUPER_ADMIN("超级管理员"),
    OPERATOR("运维");
	
	private String name;

	private UserRoleEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}


}
