/*
 * Lists seven identity document types, each paired with a Chinese display name. The name is set
 * once in the constructor, and getName() returns it unchanged.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * <p>
 * 证件类型
 * </p>
 *
 */
public enum CertificatesTypeEnum {

    // 证件类型
    /**
     * 居民身份证
     */
    ID_CARD("居民身份证"),
    /**
     * 中国公民护照
     */
    CHINESE_CITIZEN_PASSPOST("中国公民护照"),
    /**
     * 台湾居民来往大陆通行证
     */
    TAIWAN_MAINLAND_PASS("台湾居民来往大陆通行证"),
    /**
     * 港澳居民来往内地通行证
     */
    HONGKONG_MACAO_MAINLAND_PASS("港澳居民来往内地通行证"),
    /**
     * 外国公民护照
     */
    FOREIGN_PASSPOST("外国公民护照"),

    RESIDENCE_BOOKLET("户口簿"),

    DRIVING_LICENSE("机动车驾驶证");

    private final String name;

    CertificatesTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
