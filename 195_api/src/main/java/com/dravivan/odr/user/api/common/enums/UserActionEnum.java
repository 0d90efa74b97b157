/*
 * User actions, from login and logout through the appeal lifecycle steps; the label is read with
 * desc() rather than a get-style getter.
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserActionEnum {
	LOGIN("登录"),
	LOGOUT("退出"),
	APPEAL_ADD("新增诉求"),
    APPEAL_ACCEPT("受理诉求"),
    APPEAL_END("办结诉求"),
    APPEAL_CANCEL("作废诉求"),
    APPEAL_TRANSFER("转办诉求");
	
	private String desc;
	
	UserActionEnum(String desc) {
		this.desc = desc;
	}

	public String desc() {
		return desc;
	}
	
}
