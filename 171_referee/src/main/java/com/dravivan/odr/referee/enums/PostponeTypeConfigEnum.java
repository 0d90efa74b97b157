/*
 * Two postponement modes, manual and automatic, each holding a fixed Chinese display label.
 */
package com.dravivan.odr.referee.enums;

public enum PostponeTypeConfigEnum {
    MANUAL_TYPE("手动"), AUTOMATIC_TYPE("自动");
    private final String name;

    PostponeTypeConfigEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
