/*
 * Lists the three feedback states (waiting, completed and not given), each holding a Chinese label
 * that getName returns.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * <p>Title: 反馈状态枚举</p>
 *
 * <p>Description: 反馈状态枚举</p>
 */
public enum  FeedbackStatusEnums {
    WAIT_FEEDBACK("待反馈"),COMPLETE_FEEDBACK("已反馈"),UN_FEEDBACK("未反馈");

    private String name;

    FeedbackStatusEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
