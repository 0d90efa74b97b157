/*
 * Two import categories, each holding a fixed display label set by the constructor and read
 * through getName.
 */
package com.dravivan.odr.usergateway.service.enums;

/**
 * description: OrgImportCategoryEnum
 * 机构导入
 */
public enum OrgImportCategoryEnum {
    ORG_MEDIATOR("导入机构以及机构人员"), MEDIATOR("调解员");

    private String name;

    public String getName() {
        return name;
    }

    OrgImportCategoryEnum(String name) {
        this.name = name;
    }

}
