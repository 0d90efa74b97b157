/*
 * Lists SMS message purposes (registration, password reset, mail change, phone change and code
 * checking), each with a fixed Chinese description read through desc().
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * <p>
 * 描述: 短信类型定义
 * </p>
 */
public enum SMSTypeEnums {

    SMS_REGISTER_USER_CODE("注册短信"), // 注册短信
    SMS_RESET_PASSWORD_CODE("找回密码"), // 找回密码
    SMS_UPDATE_MAIL_CODE("修改邮箱"), // 修改邮箱
    SMS_UPDATE_MOBILEPHONE_CODE("更新手机号码"), // 更新手机号码
    SMS_CODE_VERIFICATION("验证码校验");

    private String desc;

    public String desc() {
        return desc;
    }

    SMSTypeEnums(String desc) {
        this.desc = desc;
    }

}
