/*
 * Month and day report periods, each holding a one-character label returned by getName.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 
 * @Description:月报，日报
 * @ClassName: ReportTypeEnum
 *
 */
public enum ReportTypeEnum {
    MONTH("月"),
    DAY("日"),
    ;

    private final String name;

    private ReportTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
