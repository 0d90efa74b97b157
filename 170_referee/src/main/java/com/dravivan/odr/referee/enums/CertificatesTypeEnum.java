/*
 * Enumerates the identity document types a party may present, each constant carrying the Chinese
 * display label that getName returns.
 */
package com.dravivan.odr.referee.enums;

/**
 * 证件类型
 *
 */
public enum CertificatesTypeEnum {

    ID_CARD("居民身份证"), // 居民身份证
    CHINESE_CITIZEN_PASSPOST("中国公民护照"), //中国公民护照
    TAIWAN_MAINLAND_PASS("台湾居民来往大陆通行证"), //台湾居民来往大陆通行证
    HONGKONG_MACAO_MAINLAND_PASS("港澳居民来往内地通行证"), //港澳居民来往内地通行证
    FOREIGN_PASSPOST("外国公民护照"), //外国公民护照
    RESIDENCE_BOOKLET("户口簿"), //户口簿
    DRIVING_LICENSE("机动车驾驶证"); // 机动车驾驶证

    /**
     * Chinese label fixed at construction; getName hands it back unchanged.
     */
    private String name;

    private CertificatesTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
