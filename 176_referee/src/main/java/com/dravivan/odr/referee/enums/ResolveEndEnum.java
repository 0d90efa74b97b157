/*
 * Three outcomes of a resolution stage: success, failure, or failure passed on to mediation.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 案件诉调结束枚举
 */
public enum ResolveEndEnum {
    SUCCESS("化解成功"),
    FAIL("化解失败"),
    FAIL_TO_MEDIATE("化解失败转调解");

    private String name;

    ResolveEndEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
