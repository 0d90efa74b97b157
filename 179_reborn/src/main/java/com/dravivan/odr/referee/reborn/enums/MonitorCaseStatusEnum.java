/*
 * Names the case-status buckets for the agent home page, including a received-case total and an
 * expiring-soon bucket whose label contains a literal N.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * @description:坐席首页案件状态枚举
 *
 */
public enum MonitorCaseStatusEnum {


    APPLY("等待受理"),

    WAIT("等待调解"),

    START("正在调解"),

    EXPIRE_TIME("再过N天过期"),

    FAIL_SUCCESS("已结案"),

    TOTAL_NUM("收案案件总数"),

    CASE_EXPIRED("已过期");

    MonitorCaseStatusEnum(String name) {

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
