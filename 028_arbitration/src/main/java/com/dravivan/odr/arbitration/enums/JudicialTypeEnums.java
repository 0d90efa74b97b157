/*
 * A single constant whose name field holds the Chinese label for judicial confirmation; there is
 * no code.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * description: 司法确认案件类型
 */
public enum JudicialTypeEnums {

    JUDICIAL("司法确认");

    private String name;

    JudicialTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
