/*
 * Enumerates two label kinds, each carrying a string equal to its own constant name, which desc()
 * returns.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * @Description：标签类型
 */
public enum CaseLabelTypeEnum {
    LABEL_CASE_TYPE("LABEL_CASE_TYPE"), //案件类型
    LABEL_STATION("LABEL_STATION");     //工作站类型

    private String desc;

    public String desc() {
        return desc;
    }

    private CaseLabelTypeEnum(String desc) {
        this.desc = desc;
    }
}
