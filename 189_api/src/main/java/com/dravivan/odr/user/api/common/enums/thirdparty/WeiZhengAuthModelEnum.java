/*
 * Comparison modes of the WeiZheng platform, each holding the numeric mode code that its constant
 * name also ends with.
 */
package com.dravivan.odr.user.api.common.enums.thirdparty;

/**
 * 委证平台比对方式枚举类
 */
public enum WeiZhengAuthModelEnum {

    ID_MODE_66(66),
    ID_MODE_64(64),
    ID_MODE_18(18),
    ID_MODE_16(16),
    ID_MODE_79(79),
    ID_MODE_31(31),
    NIA_MODE_144(144),
    NIA_MODE_146(146);


    /**
     * 比对方式代码
     */
    private Integer code;

    /**
     * The accessor is named code() rather than getCode().
     */
    public Integer code() {
        return this.code;
    }

    private WeiZhengAuthModelEnum(Integer code) {
        this.code = code;
    }
}
