/*
 * Names the SMS template types, one for each verification case such as login, registration,
 * password reset or phone number change, each carrying only a Chinese label.
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * 短信模板类型
 */
public enum  SMSTypeEnums {


    // 自然人登录
    SMS_PERSON_LOGIN_USER_CODE("自然人登录短信"),

    // 金融机构登录
    SMS_ORG_LOGIN_USER_CODE("金融机构登录短信"),

    //调解组织登录
    SMS_STAFF_LOGIN_USER_CODE("调解组织登录短信"),

    // 注册
    SMS_REGISTER_USER_CODE("注册短信"),

    // 找回密码
    SMS_RESET_PASSWORD_CODE("找回密码"),

    // 修改邮箱
    SMS_UPDATE_MAIL_CODE("修改邮箱"),

    // 更新手机号码
    SMS_UPDATE_MOBILEPHONE_CODE("更新手机号码"),

    // 地址确认书手机号验证
    SMS_ADDRESS_CONFIRM_CODE("地址确认书手机号验证"),


    /**
     * The semicolon ends the constant list, so a new type goes above it together with its label.
     */
    ;
    private String desc;

    public String desc() {
        return this.desc;
    }

    SMSTypeEnums(String desc) {
        this.desc = desc;
    }
}
