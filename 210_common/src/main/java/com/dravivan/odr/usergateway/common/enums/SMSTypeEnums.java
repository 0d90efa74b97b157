/*
 * Lists SMS message types, each carrying a Chinese description returned by desc(); two constants
 * share one description, so desc() alone does not identify a type.
 */
package com.dravivan.odr.usergateway.common.enums;

public enum SMSTypeEnums {
	
	SMS_REGISTER_USER_CODE("注册短信"),
	SMS_RESET_PASSWORD_CODE("找回密码"),
	SMS_UPDATE_MAIL_CODE("修改邮箱"),
	SMS_UPDATE_MOBILEPHONE_CODE("更新手机号码"),
	USER_MOBILE_PHONE_SMS("注册短信"),
	SMS_LONGIN_USER_CODE("短信登录");
	
	private String desc;
	
    public String desc() {
        return desc;
    }
	
	private SMSTypeEnums(String desc){
		this.desc = desc;
	}
}
