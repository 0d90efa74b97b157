/*
 * Three flow states, continue, pause or end, each carrying a Chinese label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum FinancialSmsStatusEnum {

    ACTION("继续流程"), STOP("暂停"), END("结束");
    private String name;

    FinancialSmsStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
