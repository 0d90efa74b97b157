/*
 * Ranks an organization's level from head office down to branch and sub-branch.
 */
package com.dravivan.odr.user.api.common.enums;

public enum OrganizationLevelEnum {
    LEVEL_PARENT("总行"),
    LEVEL_CHILD("分行"),
    LEVEL_SUB("支行");
    private String desc;

    OrganizationLevelEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
