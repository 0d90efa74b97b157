/*
 * Names the user roles, each with a Chinese label; getName is the only accessor, and nothing here
 * converts labels or lists constants.
 */
package com.dravivan.odr.arbitration.enums;

public enum RoleTypeEnum {

    /**
     * 角色类型
     */
    COMMON("普通用户"),
    SPECIAL_USER("专项用户"),
    CONSELOR("咨询师"),
    MEDIATOR("调解员"),
    JUDGE("办案法官"),
    CUSTOMER_SERVICE("客服"),
    ORG_MANAGE("机构管理员"),
    AREA_MANAGE("行政区域管理员"),
    DISPUTE_REGISTRAR("纠纷登记员"),
    SUPER_ADMIN("超级管理员"),
    PUBLIC_LAWYER("公益律师"),
    OPERATOR("运维"),
    MEDIATOR_HELP("协助调解员"),
    FOLLOWER("跟案人员"),

    /**
     * Its label joins the MEDIATOR and MEDIATOR_HELP labels, but it is a separate constant.
     */
    MEDIATOR_MEDIATOR_HELP("调解员和协助调解员"),

    ;

    private String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
