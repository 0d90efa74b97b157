/*
 * Two-valued answer to a mediation-period extension request, each constant carrying a Chinese
 * label.
 */
package com.dravivan.odr.referee.enums;

/**
 * 确认调解周期延长状态枚举
 */
public enum ExtendConfirmEnum {

    //同意
    AGREE("同意"),
    //不同意
    REFUSE("不同意");

    private String name;

    ExtendConfirmEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
