/*
 * Chat room member kinds, each holding a Chinese display label that getName returns.
 */
package com.dravivan.odr.consultancy.enums;

/**
 * 聊天室成员类型
 */
public enum UserTypeEnum {

	USER("用户"),

	COUNSELOR("咨询师"),

	CUSTOMER("客服");

	private String name;

	UserTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
