/*
 * Lists person types, each with a Chinese label from getName(). ALL is declared alongside the
 * concrete types, so any iteration over values() includes it.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 人员类型
 */
public enum PersonTypeEnum {

    COMMON("普通人员"),
    COMPANY("企业用户"),
    STAFF("工作人员"),
    INSTITUTION("行政争议机构用户"),
    LEADER("领导小组"),
    ALL("全部"),
    COMMON_DIV_FINANCIAL("金融机构用户"),
    GRASSROOTS("基层人员"),
    MEDIATOR("调解员");

    private String name;

    PersonTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
