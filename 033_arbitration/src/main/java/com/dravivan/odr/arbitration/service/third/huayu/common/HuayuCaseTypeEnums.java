/*
 * Three case types, civil, administrative and execution, each pairing a fixed string code with its
 * Chinese name, both final and read through getters.
 */
package com.dravivan.odr.arbitration.service.third.huayu.common;

/**
 * 华宇案件类型
 */
public enum HuayuCaseTypeEnums {
    CIVIL("2", "民事"),
    ADMINISTRATIVE("3", "行政"),
    EXECUTE("4", "执行");

    private final String code;
    private final String name;

    HuayuCaseTypeEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
