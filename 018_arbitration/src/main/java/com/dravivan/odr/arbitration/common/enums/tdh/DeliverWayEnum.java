/*
 * Two service methods, electronic and by post, each holding a string code and a Chinese label
 * fixed at construction and read through getters.
 */
package com.dravivan.odr.arbitration.common.enums.tdh;

/**
 * 网上立案送达方式
 */
public enum DeliverWayEnum {
    ELECTRONIC("1", "电子送达"),
    MAIL("2", "邮寄送达");

    private final String code;
    private final String desc;

    DeliverWayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
