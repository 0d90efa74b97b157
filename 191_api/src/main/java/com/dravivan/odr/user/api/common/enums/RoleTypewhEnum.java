/*
 * Defines a fixed set of user role types, each carrying a display label that getName returns.
 */
package com.dravivan.odr.user.api.common.enums;

public enum RoleTypewhEnum {

	COMMON("普通用户"),
	CONSELOR("咨询师"),
	MEDIATOR("人民调解员"),
	JUDGE("办案法官"),
	CUSTOMER_SERVICE("客服"),
	ORG_MANAGE("机构管理员"),
	AREA_MANAGE("行政区域管理员"),
	DISPUTE_REGISTRAR("纠纷登记员"),
	SUPER_ADMIN("超级管理员"),
	JUDICATURE_MEDIATOR("司法调解员"),
	INDUSTRY_MEDIATOR("行业调解员");
	
	/**
	 * Set only by the constructor, so each constant's label never changes.
	 */
	private String name;
	
	private RoleTypewhEnum(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
