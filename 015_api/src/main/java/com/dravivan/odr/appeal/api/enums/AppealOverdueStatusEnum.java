/*
 * Two deadline states for an appeal, about to become overdue and already overdue, each with a
 * Chinese label.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AppealOverdueStatusEnum {
    /***
     * 即将超期
     */
    NEAR_DEADLINE("即将超期"),
    /***
     * 已超期
     */
    OVER_DEADLINE("已超期");

    private String desc;


    AppealOverdueStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
