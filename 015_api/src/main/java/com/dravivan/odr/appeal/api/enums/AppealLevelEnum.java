/*
 * Administrative levels, declared from national down to township, so a smaller ordinal means a
 * higher level.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AppealLevelEnum {
    /**
     * 国家、省、市、县、街乡
     */
    COUNTRY("国家"),
    PROV("省"),
    CITY("市"),
    AREA("县"),
    STREET("街乡");

    private String desc;

    AppealLevelEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
