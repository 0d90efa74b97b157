/*
 * Lists the sources a case registration can come from, each constant carrying a Chinese display
 * label returned by getName.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件登记来源枚举
 */
public enum CaseOriginEnum {
    PER_REGISTER("用户申请"),
    AB_REGISTER("仲裁办案系统转入"),
    ORG_REGISTER("机构登记"),
    WG_REGISTER("综治系统转入"),
    PERSONAL("个人立案"),
    COURT("法院引调"),
    DIRECTIONAL("定向收案");

    private String name;
    CaseOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
