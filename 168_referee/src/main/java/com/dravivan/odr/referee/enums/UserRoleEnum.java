/*
 * Lists the user roles, each with a Chinese display label read through getName. The constant name
 * is the only identifier; there is no separate code value.
 */
package com.dravivan.odr.referee.enums;

public enum UserRoleEnum {

    COMMON("普通用户"),

    CONSELOR("咨询师"),

    MEDIATOR("调解员"),

    JUDGE("办案法官"),

    ORG_MANAGE("机构管理员"),

    AREA_MANAGE("行政区域管理员"),

    DISPUTE_REGISTRAR("纠纷登记员"),

    SUPER_ADMIN("超级管理员"),

    ARBITRATOR("仲裁员"),

    OPERATOR("运维");

    private String name;

    UserRoleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
