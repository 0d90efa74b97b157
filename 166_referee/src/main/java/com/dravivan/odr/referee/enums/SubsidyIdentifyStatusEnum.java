/*
 * Lists the fixed stages of subsidy identification in order, each holding a Chinese label returned
 * by getName.
 */
package com.dravivan.odr.referee.enums;

public enum SubsidyIdentifyStatusEnum {

    WAIT_COMMIT("待提交"),
    WAIT_APPROVE("待审批"),
    RETURN_APPROVE("退回重新提交"),
    WAIT_IDENTIFY("待认定"),
    DONE_IDENTIFY("已认定");

    private String name;

    SubsidyIdentifyStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
