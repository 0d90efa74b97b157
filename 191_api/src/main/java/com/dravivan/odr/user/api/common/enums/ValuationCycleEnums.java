/*
 * Sets the assessment period as month, quarter or year, each with a Chinese label from desc().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 考核周期枚举
 */
public enum ValuationCycleEnums {

    MONTH("月"),
    QUARTER("季"),
    YEAR("年");

    public String desc() {
        return desc;
    }

    private String desc;

    ValuationCycleEnums(String desc) {
        this.desc = desc;
    }
}
