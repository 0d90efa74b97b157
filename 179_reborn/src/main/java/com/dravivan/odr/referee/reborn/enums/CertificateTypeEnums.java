/*
 * Identity-certificate kinds, each pairing a numeric-string code with a Chinese display label,
 * both fixed at construction and only read back.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum CertificateTypeEnums {

    /**
     * Codes run from "1" to "4" in declaration order; this enum offers no lookup from a code back
     * to a constant.
     */
    ID_CARD("1", "身份证"),
    OFFICER_CARD("2", "军官证"),
    PASSPORT("3", "护照"),
    PASS_CARD("4", "港澳台通行证"),
    ;

    private final String code;

    private final String name;

    CertificateTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

}
