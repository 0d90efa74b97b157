package com.dravivan.basic.message.enums;

/**
 * 短信渠道
 */
public enum SmsChannalEnum {
    /**
     * 华为
     */
    HUAWEI,
    /**
     * 腾讯
     */
    TENCENT,
    /**
     * 华宇
     */
    HUAYU,
    /**
     * 佛山
     */
    FOSHAN,
    /**
     * 中国移动
     */
    CHINA_MOBILE,
    /**
     * The lone semicolon ends the constant list so fields or methods can follow. New channels go
     * above it.
     */
    ;
}
