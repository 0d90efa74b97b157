/*
 * Role types with display labels; UserServiceExtendApi.getRoleInfoByUserIdAndRoleCode takes one to
 * pick which of a user's roles to return.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * <p>
 * Description: 角色类型
 * </p>
 * 
  *
 */
public enum RoleTypeEnum {

	COMMON("普通用户"), 
	SPECIAL_USER("专项用户"),
	CONSELOR("咨询师"), 
	MEDIATOR("调解员"), 
	JUDGE("办案法官"), 
	CUSTOMER_SERVICE("客服"), 
	ORG_MANAGE("机构管理员"), 
	AREA_MANAGE("行政区域管理员"), 
	DISPUTE_REGISTRAR("纠纷登记员"), 
	SUPER_ADMIN("超级管理员"), 
	PUBLIC_LAWYER("公益律师"),
	OPERATOR("运维"),
	MEDIATOR_HELP("协助调解员"),
	FOLLOWER("跟案人员"),
	JUDICIAL_AUDIT("司法确认审核员"),
	JUDICIAL_ASSIGN("司法确认分配员"),
	MEDIATOR_MEDIATOR_HELP("调解员和协助调解员"),
	NEWS_OPERATOR("新闻资讯运营者"),
	NOTICE_OPERATOR("公告信息运营者"),
	NEWS_AUDITOR("'新闻资讯审核员"),
	NOTICE_AUDITOR("公告信息审核员"),
	ORG_AUDITOR("机构信息审核员"),
	/**
	 * The comma before the semicolon is legal and lets new roles be appended without touching this
	 * line.
	 */
	AUDITOR("审核员"),;

	private String name;

	private RoleTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
