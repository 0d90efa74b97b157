/*
 * Names three look-back windows of 24 hours, one week and one month, each with a Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * @description:预警案件 分页筛选枚举
 *
 */
public enum MonitorCaseTypeEnum {

    PAST_TWENTY_FOUR_HOURS("过去24个小时"),

    PAST_A_WEEK("过去一周"),

    PAST_ONE_MONTH("过去一个月");

    MonitorCaseTypeEnum(String name) {

        this.name = name;
    }

    /**
     * 名称描述
     */
    private final String name;

    public String getName() {
        return name;
    }

}
