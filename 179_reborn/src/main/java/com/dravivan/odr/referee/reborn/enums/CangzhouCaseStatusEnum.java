/*
 * Three case states, reject, accept and cancel, each holding a display label that getName returns.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum CangzhouCaseStatusEnum {

    REJECT("不受理"), ACCEPT("受理"), CANCEL("撤销"), ;

    private final String name;

    private CangzhouCaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
