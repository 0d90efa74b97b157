/*
 * Lists three outcomes of an account check when adding a mediator, each holding a fixed Chinese
 * description.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 新增调解员返回状态
 */
public enum AddMediationStateEnums { 
	NO_ACCOUNT("没有该账号"),
	HAVE_NO_MEDI("有账号无调解员"),
	HAVE_HAVE_MEDI("有账号有调解员角色");
	
	AddMediationStateEnums(String desc) {
		this.desc = desc;
	}
	
	private String desc;

	public String getDesc() {
		return desc;
	}
	
}
