/*
 * Lists the purposes an SMS can be sent for, each with a Chinese label read through desc().
 * SMS_REGISTER_USER_CODE and USER_MOBILE_PHONE_SMS carry the same label, so desc() alone cannot
 * tell them apart.
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * @Description: 短信类型枚举
 */
public enum SMSTypeEnums {

	/**注册短信*/
	SMS_REGISTER_USER_CODE("注册短信"),

	/**找回密码短信*/
	SMS_RESET_PASSWORD_CODE("找回密码"),

	/**修改邮箱*/
	SMS_UPDATE_MAIL_CODE("修改邮箱"),

	/**更新手机号码*/
	SMS_UPDATE_MOBILEPHONE_CODE("更新手机号码"),
	
	/**手机短信注册*/
	USER_MOBILE_PHONE_SMS("注册短信"),

	/**短信登录*/
	SMS_USER_LOGIN_CODE("短信登录"),

	/**注册并登录短信*/
	SMS_REGISTER_LOGIN_CODE("注册登录"),

	/**账号找回短信*/
	SMS_ACCOUNT_BACK_CODE("账号找回"),

	/**
	 * This semicolon ends the constant list, and the field and constructor follow it.
	 */
	;

	private String desc;

	public String desc(){
		return desc;
	}

	SMSTypeEnums(String desc) {
		this.desc =desc;
	}

}
