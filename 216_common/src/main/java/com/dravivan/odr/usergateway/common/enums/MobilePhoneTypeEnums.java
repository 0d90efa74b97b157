package com.dravivan.odr.usergateway.common.enums;

/**
 * 微信首次绑定时选择的手机号码类型
 */
public enum MobilePhoneTypeEnums {
    /** 默认手机号（微信授权的号码） */
    DEFAULT,
    /** 其他手机号码，需短信验证码 */
    OTHER
}
