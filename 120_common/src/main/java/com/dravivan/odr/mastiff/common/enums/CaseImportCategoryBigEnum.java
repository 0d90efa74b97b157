/*
 * Lists the sources a case can be imported from, each holding a Chinese label returned by
 * getName().
 */
package com.dravivan.odr.mastiff.common.enums;

/**
 * 案件导入来源
 */
public enum CaseImportCategoryBigEnum {

    PETITION_LETTER("信访件"),

    GEWERBEAMT("工商局"),

    HEALTH_COMMISSIONER("卫健委"),

    ORG_CENTER("机构中心");

    private String name;

    public String getName() {
        return name;
    }

    CaseImportCategoryBigEnum(String name) {
        this.name = name;
    }
}
