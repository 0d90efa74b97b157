package com.dravivan.odr.referee.enums;

/**
 * 案件申请类型
 */
public enum CaseApplyTypeEnum {

    ;

    private String name;

    CaseApplyTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
