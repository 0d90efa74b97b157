/*
 * Six SMS channel constants; values() returns them in declaration order.
 */
package com.dravivan.odr.basic.api.enums;

public enum SmsChannalEnum {
    HUAWEI,
    TENCENT,
    HUAYU,
    CHINA_MOBILE_MAS,
    /**
     * 阳光信访短信通道
     */
    SUNSHINE_PETITION,
    CANGZHOU_DIANXIN,
}
