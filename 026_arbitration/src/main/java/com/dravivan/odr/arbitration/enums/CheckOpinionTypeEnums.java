/*
 * Lists the two check outcomes, objection raised or none, each holding a Chinese label that
 * getName returns.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * <p>Title: 核查意见枚举</p>
 *
 * <p>Description: 核查意见枚举</p>
 */
public enum CheckOpinionTypeEnums {
    EXIST_OBJECTION("有异议"),UN_OBJECTION("无异议");

    private String name;

    CheckOpinionTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
