/*
 * Single-constant enum of case data inflow sources, each holding a description returned by
 * getDesc.
 */
package com.dravivan.odr.referee.enums;

public enum CaseDataInflowEnum {

    IMPORT("文件导入");

    private String desc;

    CaseDataInflowEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
