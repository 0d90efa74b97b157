/*
 * Enumerates three SMS channel constants; their ordinals follow declaration order, zero to two.
 */
package com.dravivan.basic.message.enums;

public enum SmsChannalEnum {

    HUAWEI,
    TENCENT,
    CHINA_MOBILE;
}
