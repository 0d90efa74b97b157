/*
 * Enumerates where a case originates, each constant holding a display name returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum CaseOriginEnum {
    WORK_RECORD("工作登记"),
    PERSONAL("个人立案"),
    COURT("法院引调"),
    IMPORT("文件导入"),
    DIRECTIONAL("定向收案");

    private String name;

    CaseOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
