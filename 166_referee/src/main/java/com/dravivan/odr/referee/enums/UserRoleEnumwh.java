/*
 * Lists user roles with Chinese labels; the first eight match UserRoleEnum, and the last two
 * differ from that enum's final pair.
 */
package com.dravivan.odr.referee.enums;

public enum UserRoleEnumwh {
    //用户角色：普通用户、法院、机构、调解员
    COMMON("普通用户"),
    CONSELOR("咨询师"),
    MEDIATOR("调解员"),
    JUDGE("办案法官"),
    CUSTOMER_SERVICE("客服"),
    ORG_MANAGE("机构管理员"),
    AREA_MANAGE("行政区域管理员"),
    DISPUTE_REGISTRAR("纠纷登记员"),
    PEOPLE_MEDIATOR("人民调解"),
    INTRODUCING_MEDIATOR("引调案件");

    private String name;

    UserRoleEnumwh(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
