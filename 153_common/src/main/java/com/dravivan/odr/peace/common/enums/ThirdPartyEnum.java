/*
 * Third-party markers, each pairing a constant with the code string returned by getCode.
 */
package com.dravivan.odr.peace.common.enums;

/**
 * 第三方标识
 */
public enum ThirdPartyEnum {
    // 通达海摇号
    TDHYAOHAO("TDH_YAOHAO");

    private String code;

    ThirdPartyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
