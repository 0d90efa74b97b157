/*
 * Defines the user roles; each constant carries a fixed Chinese label, set once by the
 * constructor.
 */
package com.dravivan.odr.referee.enums;

public enum UserRoleEnum {

    /*
    *角色
    * */
    COMMON("普通用户"),
    CONSELOR("咨询师"),
    MEDIATOR("中立专家"),
    JUDGE("办案法官"),
    CUSTOMER_SERVICE("客服"),
    ORG_MANAGE("机构管理员"),
    AREA_MANAGE("行政区域管理员"),
    DISPUTE_REGISTRAR("纠纷登记员"),
    FINANCE("财务");


    private String name;

    UserRoleEnum(String name) {
        this.name = name;
    }

    /**
     * Returns the label, not the constant identifier that Enum.name() gives.
     */
    public String getName() {
        return name;
    }
}
