/*
 * Purposes for SMS verification codes, each with a description that is exposed through desc()
 * rather than a getter.
 */
package com.dravivan.odr.usergateway.common.enums;

public enum SMSTypeEnums {

    SMS_REGISTER_USER_CODE("注册短信"),
    SMS_RESET_PASSWORD_CODE("找回密码"),
    SMS_UPDATE_MAIL_CODE("修改邮箱"),
    SMS_UPDATE_MOBILEPHONE_CODE("更新手机号码"),
    SMS_ADDRESS_CONFIRM_CODE("地址确认书手机号验证");

    private String desc;

    public String desc() {
        return desc;
    }

    SMSTypeEnums(String desc) {
        this.desc = desc;
    }


}
