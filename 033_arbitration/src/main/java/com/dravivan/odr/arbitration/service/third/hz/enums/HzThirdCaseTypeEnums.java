/*
 * Pairs each case-type code ("6", "86", "67") with its name. There is no lookup by code, so
 * callers read getCode or getName from a constant.
 */
package com.dravivan.odr.arbitration.service.third.hz.enums;

public enum HzThirdCaseTypeEnums {

    HZ_THIRD_CIVIL("6", "民事一审"),
    HZ_THIRD_ADMINISTRATIVE("86", "行政一审"),
    HZ_THIRD_JUDICIAL("67", "调解协议司法确认案件");

    private String code;
    private String name;

    private HzThirdCaseTypeEnums(String code, String name) {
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
