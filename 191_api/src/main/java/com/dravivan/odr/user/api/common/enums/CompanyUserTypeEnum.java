/*
 * Classifies company users using a single constant, FINANCE, whose label getDesc() returns.
 */
package com.dravivan.odr.user.api.common.enums;

public enum CompanyUserTypeEnum {

    FINANCE("金融");

    private String desc;

    CompanyUserTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
