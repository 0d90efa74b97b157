/*
 * Registration sources; unlike the sibling enums, the Chinese label is stored in a field read
 * through getKey.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 角色注册来源
 *
 */
public enum RegisterOriginEnum {
	REGISTER_SELF("用户注册"),
	REGISTER_PLATFORM("平台注册"),
	REGISTER_SJF("宿解纷平台");
	private String key;
	
	RegisterOriginEnum(String key) {
		this.key = key;
	}
	public String getKey() {
		return this.key;
	}
}
