/*
 * Which level handed a case down, city or county, each with a Chinese label.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 分配状态：市交办、县交办
 */
public enum AssignStatusEnum {

    CITY("市交办"), COUNTY("县交办");

    private String desc;
    AssignStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
