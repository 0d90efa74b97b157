/*
 * Three confirmation outcomes, agree, reject or awaiting approval, each with a Chinese label from
 * getName.
 */
package com.dravivan.odr.referee.enums;

public enum ExtendConfirmEnum {
    AGREE("同意"), REJECT("不同意"),
    WAITING_APPROVAL("待审批");
    private String name;

    ExtendConfirmEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
