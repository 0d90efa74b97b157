package com.dravivan.odr.usergateway.service.enums;

/**
 * 第三方对接枚举
 */
public enum HzThirdEnums {
	/**
	 * 系统内code
	 */
	SYSTEM_CODING,
	/**
	 * 登录url
	 */
	LOGIN_URL,
	/**
	 * 公钥信息
	 */
	PUBLIC_KEY,
	/**
	 * 不登录直接访问url
	 */
	NOT_LOGIN_URL;
}
