/*
 * Lists the two agreement forms, verbal and written, each with a fixed Chinese description read
 * through getDesc.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum AgreementTypeEnum {

    /**
     * 口头协议
     */
    AGREEMENT_VERBAL("口头"),

    /**
     * 书面协议
     */
    AGREEMENT_LETTER("书面");

    private String desc;

    AgreementTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
