/*
 * Enumerates the two mediation agreement forms, verbal and written, each carrying a fixed Chinese
 * description returned by getDesc.
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * @description:调解协议类型
 */
public enum AgreementTypeEnum {
    /**
     * 口头
     */
    AGREEMENT_VERBAL("口头"),
    /**
     * 书面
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
