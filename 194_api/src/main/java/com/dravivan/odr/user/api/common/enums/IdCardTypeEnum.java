/*
 * Identity document types; getName returns a Chinese label, which differs from the identifier
 * given by name().
 */
package com.dravivan.odr.user.api.common.enums;

public enum IdCardTypeEnum {

    ID_CARD("居民身份证"),
    PASSPORT("中国公民护照"),
    TAIWAN_PERMIT("台湾居民来往大陆通行证"),
    MACAO_PERMIT("港澳居民来往大陆通行证"),
    FOREIGN_PASSPORT("外国公民护照");

    private String name;

    IdCardTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
