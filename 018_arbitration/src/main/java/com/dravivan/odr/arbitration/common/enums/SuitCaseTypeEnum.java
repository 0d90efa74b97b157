/*
 * Suit case types, each carrying the Chinese case-type label that getName() returns.
 */
package com.dravivan.odr.arbitration.common.enums;

public enum SuitCaseTypeEnum {

    CIVIL_FIRST("民初"),
    CIVIL_SUIT("民特"),
    ;

    private String name;

    SuitCaseTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
