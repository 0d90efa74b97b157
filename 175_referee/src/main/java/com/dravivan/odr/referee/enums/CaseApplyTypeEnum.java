/*
 * Case application kinds, each carrying only a display name and no numeric code.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件申请类型
 */
public enum CaseApplyTypeEnum {

    DELAY("调解期限延长申请"),

    ASSIGN("重新分配申请"),

    DONE("办结申请");

    private String name;

    CaseApplyTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
