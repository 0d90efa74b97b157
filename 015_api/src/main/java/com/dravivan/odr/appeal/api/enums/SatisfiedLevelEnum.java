/*
 * Five satisfaction levels declared from most to least satisfied, so ordinal() runs from 0 to 4 in
 * that direction.
 */
package com.dravivan.odr.appeal.api.enums;

public enum SatisfiedLevelEnum {
    VERY_SATISFIED("非常满意"),

    SATISFIED("满意"),

    GENERALLY("一般"),

    DISSATISFIED("不满意"),

    EXTREMELY_DISSATISFIED("非常不满意");

    private String name;
    SatisfiedLevelEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
