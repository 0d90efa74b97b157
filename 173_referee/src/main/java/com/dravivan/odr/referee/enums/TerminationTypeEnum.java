/*
 * Lists the two ways a case can end, each constant holding a fixed description that getDesc
 * returns.
 */
package com.dravivan.odr.referee.enums;

public enum TerminationTypeEnum {

    /**
     * 撤回调解
     */
    RETRACT_CASE("撤回调解"),

    /**
     * 调解终止
     */
    ABORT_CASE("调解终止");

    private String desc;

    private TerminationTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
