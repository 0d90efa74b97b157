/*
 * Records who started a postponement request (staff, a party or the system), each with a Chinese
 * label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 延期申请 发起人
 */
public enum PostponeInitiationTypeEnum {

    STAFF("工作人员"),

    COMMON("当事人"),

    SYSTEM("系统");

    PostponeInitiationTypeEnum(String name) { this.name = name; }

    private final String name;

    public String getName() {
        return name;
    }
}
