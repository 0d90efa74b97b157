package com.dravivan.odr.basic.api.enums;

public enum SmsChannalEnum {
    HUAWEI,
    TENCENT,
    HUAYU,
    CHINA_MOBILE_MAS,
    /**
     * The trailing comma is legal Java; new channels can follow CANGZHOU_DIANXIN.
     */
    CANGZHOU_DIANXIN,
}
