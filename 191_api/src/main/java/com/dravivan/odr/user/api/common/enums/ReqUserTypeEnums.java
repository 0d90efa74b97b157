/*
 * Distinguishes requesting administrators at organisation or area level, each with a label read
 * through desc().
 */
package com.dravivan.odr.user.api.common.enums;

public enum ReqUserTypeEnums {

    ORG_MANAGE("机构管理员"),AREA_MANAGE("区域管理员");

    public String desc() {
        return desc;
    }

    private String desc;

    ReqUserTypeEnums(String desc) {
        this.desc = desc;
    }

}
