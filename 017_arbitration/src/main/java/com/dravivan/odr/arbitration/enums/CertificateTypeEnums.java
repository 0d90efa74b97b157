/*
 * Enumerates identity document types, each with a numeric-string code from "1" to "8" and a
 * Chinese name, both read through Lombok getters.
 */
package com.dravivan.odr.arbitration.enums;

import lombok.Getter;

@Getter
public enum CertificateTypeEnums {
    ID_CARD("1","身份证"),
    OFFICER_CARD("2","军官证"),
    PASSPORT("3","护照"),
    CHINESE_CITIZEN_PASSPOST("4","中国公民护照"),
    TAIWAN_MAINLAND_PASS("5","台湾居民来往大陆通行证"),
    HONGKONG_MACAO_MAINLAND_PASS("6","港澳居民来往内地通行证"),
    FOREIGN_PASSPOST("7","外国公民护照"),
    RESIDENCE_BOOKLET("8","户口簿");

    private String code;
    private String name;

    CertificateTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
