/*
 * Enumerates 25 user roles, each holding a Chinese display name that getName returns.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户角色枚举
 */
public enum RoleTypeEnum {
	COMMON("普通用户"),
	CONSELOR("咨询师"), // 咨询师
	MEDIATOR("调解员"), // 调解员
	JUDGE("办案法官"), // 法官
	CUSTOMER_SERVICE("客服"), // 客服
	ORG_MANAGE("机构管理员"), // 机构管理员
	AREA_MANAGE("行政区域管理员"), // 地区管理员
	DISPUTE_REGISTRAR("纠纷登记员"),
	SUPER_ADMIN("超级管理员"),
	PUBLIC_LAWYER("公益律师"),
	GRID_OPERATOR("网格员"),
	MEDIATOR_HELP("协助调解员"),
	TENANT_MANAGE("租户管理员"), // 租户管理员
	CITY_AREA_MANAGE("城市管理员"), // 城市管理员
	APPEAL_ORG_MANAGE("诉求管理员"), // 诉求管理
	COUNTRY_AREA_MANAGE("郊区管理员"), // 郊区管理
	TOWN_AREA_MANAGE("城镇管理员") ,// 城镇管理 
	APPRAISAL_ORG_MANAGE("鉴定机构管理员"),
	APPEAL_REGISTRAR("诉求登记员"),
	APPEAL_HANDLER("诉求处置员"),
	APPEAL_ASSIGNMENT("分派员"),
	SUPERVISE_MANAGE("诉求监督管理员"),
	APPEAL_ORG_ACCEPT("受理员"),
	APPEAL_ORG_AUDITOR("机构审核员"),
	SETTLED_UNIT_LEADER("入驻单位领导");
	
	/**
	 * Inserting a constant mid-list shifts the ordinal() of every later constant; currently
	 * SETTLED_UNIT_LEADER is 24 and COMMON is 0.
	 */
	private String name;

	RoleTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
