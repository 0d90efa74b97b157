/*
 * Three meeting states for a case, each with a display label returned by getName().
 */
package com.dravivan.odr.usergateway.common.enums;

public enum CaseMeetingStatusEnum {

    NOT_END("未结束"),
    UNDERWAY("进行中"),
    END("结束");

    private String name;

    CaseMeetingStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
