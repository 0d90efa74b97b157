/*
 * Lists user roles, each holding only a Chinese display name returned by getName. No reverse
 * lookup is defined here. The built-in valueOf matches the constant name (for example CONSELOR)
 * exactly and throws IllegalArgumentException on an unknown one.
 */
package com.dravivan.odr.referee.enums;

public enum UserRoleEnum {

    /**
     * 普通用户
     */
    COMMON("普通用户"),

    /**
     * 咨询师
     */
    CONSELOR("咨询师"),

    /**
     * 调解员
     */
    MEDIATOR("调解员"),

    /**
     * 办案法官
     */
    JUDGE("办案法官"),

    /**
     * 客服
     */
    CUSTOMER_SERVICE("客服"),

    /**
     * 机构管理员
     */
    ORG_MANAGE("机构管理员"),

    /**
     * 行政区域管理员
     */
    AREA_MANAGE("行政区域管理员"),

    /**
     * 纠纷登记员
     */
    DISPUTE_REGISTRAR("纠纷登记员"),

    /**
     * 领导
     */
    LEADER("领导"),

    /**
     * 运维人员
     */
    OPERATOR("运维"),

    /**
     * 基层
     */
    GRASSROOTS("基层工作人员"),
    ;

    private String name;

    UserRoleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
