/*
 * Kinds of identity certificate, each carrying a Chinese label returned by getName.
 */
package com.dravivan.odr.appeal.api.enums;

public enum CertificateTypeEnum {
    /**
     * 居民身份证
     */
    ID_CARD("居民身份证"),

    /**
     * 护照
     */
    PASSPORT("护照"),

    /**
     * 军官证
     */
    OFFICER_CARD("军官证"),

    /**
     * 士兵证
     */
    SOLDIER_CARD("士兵证"),

    /**
     * 警官证
     */
    POLICE_CARD("警官证"),

    /**
     * 户口簿
     */
    HUKOU("户口簿"),

    /**
     * 其他
     */
    OTHER_CREDENTIAL("其他"),

    /**
     * 港澳通行证
     */
    HK_MACAO_PASS("港澳通行证"),
        ;

    /**
     * The label is separate from the built-in name(), which returns the identifier such as
     * ID_CARD; code that stores or compares types should use one of the two consistently.
     */
    private String name;

    CertificateTypeEnum(String name) {
        this.name = name;
    }

    public String getName(){
        return this.name;
    }
}
