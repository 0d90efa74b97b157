/*
 * Two kinds of unit a business operation can be split into: by case ID or by document ID.
 */
package com.dravivan.odr.referee.enums;

/**
 * 需要分单元的业务枚举
 *
 */
public enum DocumentUnitDivisionEnum {
    UNIT_DIVISION_CASE_ID("案件ID"),
    UNIT_DIVISION_DOCU_ID("文书ID");
    private String desc;

    private DocumentUnitDivisionEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
