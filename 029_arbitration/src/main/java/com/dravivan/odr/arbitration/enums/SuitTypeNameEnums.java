/*
 * Two suit kinds, each carrying a Chinese display label that is fixed at construction and returned
 * by getName.
 */
package com.dravivan.odr.arbitration.enums;

public enum SuitTypeNameEnums {
    SUIT("诉讼"),
    JUDICIAL("司法确认");

    private String name;

    public String getName() {
        return this.name;
    }

    SuitTypeNameEnums(String name) {
        this.name = name;
    }

}
