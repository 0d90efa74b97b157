/*
 * Division rules, each with a label from getName; the last three share their labels with
 * EventTypeEnum's division events.
 */
package com.dravivan.odr.appeal.api.enums;

public enum RuleEnum {
	/**
	 * 同类向上追溯
	 */
	RULE_SAME_ORG_UP("同类向上"),
	/**
	 * 同类向下分派
	 */
	RULE_SAME_ORG_DWON("同类向下"),
	/**
	 * 返回服务中心
	 */
	RULE_BACK_SERVER_CENTER("返回服务中心"),
	/**
	 * 分派到机构
	 */
	RULE_DIVIDE_ORG("分派到机构"),
	/**
	 * 跨区域
	 */
	RULE_CROSS_REGION("跨区域");

	private String name;
	RuleEnum(String name){
		this.name = name;
	}
	public String getName() {
		return name;
	}

}
