/*
 * Splits people into ordinary users, financial-institution users and staff, each with a Chinese
 * name from getName.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 人员类型
 *
 */
public enum PersonTypeEnum {

    COMMON("普通人员"),COMMON_DIV_FINANCIAL("金融机构用户"),STAFF("工作人员");

    /**
     * 说明
     */
    private String name;

    PersonTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
