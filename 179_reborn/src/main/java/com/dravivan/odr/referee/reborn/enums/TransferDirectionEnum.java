/*
 * Names the four transfer directions between organization and center, each with an arrow label
 * read through getName.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum TransferDirectionEnum {
    ORG_TO_ORG("机构→机构"),
    ORG_TO_CENTER("机构→中心"),
    CENTER_TO_CENTER("中心→中心"),
    CENTER_TO_ORG("中心→机构")
    ;

    private final String name;

    TransferDirectionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
