/*
 * Names the user roles in the system, each holding a Chinese label read through getName.
 */
package com.dravivan.odr.referee.enums;

public enum UserRoleEnum {
    /**
     * //用户角色：普通用户、法院、机构、调解员
     */
    COMMON("普通用户"),
    CONSELOR("咨询师"),
    MEDIATOR("调解员"),
    JUDGE("办案法官"),
    CUSTOMER_SERVICE("客服"),
    ORG_MANAGE("机构管理员"),
    AREA_MANAGE("行政区域管理员"),
    DISPUTE_REGISTRAR("纠纷登记员"),
    /**
     * 9998通达海引调过来的案件，用户id为9998
     */
    TDH_CITED_TONE("通达海引调过来的案件，用户id为9998"),

    THIRD_12348("12348平台案件");

    /**
     * Set once per constant at declaration and never changed, since no setter exists.
     */
    private String name;

    UserRoleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
