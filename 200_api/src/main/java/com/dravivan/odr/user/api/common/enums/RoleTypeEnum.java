/*
 * Enumerates the user role types, and each constant carries a Chinese display label that is read
 * through getName.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * role角色枚举类
 *
 */
public enum RoleTypeEnum {

    COMMON("普通用户"),
    /*咨询师*/
    CONSELOR("咨询师"),
    /*调解员*/
    MEDIATOR("调解员"),
    /*办案法官*/
    JUDGE("办案法官"),
    /*客服*/
    CUSTOMER_SERVICE("客服"),
    /*机构管理员*/
    ORG_MANAGE("机构管理员"),
    /*行政区域管理员*/
    AREA_MANAGE("行政区域管理员"),
    /*纠纷登记员*/
    DISPUTE_REGISTRAR("纠纷登记员"),
    /*超级管理员*/
    SUPER_ADMIN("超级管理员"),
    /*公益律师*/
    PUBLIC_LAWYER("公益律师"),
    /*网格员*/
    GRID_OPERATOR("网格员"),
    MEDIATOR_HELP("协助调解员"),
    TENANT_MANAGE("租户管理员"),
    //鉴定机构管理员
    APPRAISAL_ORG_MANAGE("鉴定机构管理员"),
    /*信访工作人员*/
    PETITION_ACCEPT_MANAGE("信访工作人员"),
    /*协助信访工作人员*/
    PETITION_ACCEPT_MANAGE_HELP("协助信访工作人员"),
    /**
     * This lone semicolon ends the constant list after the trailing comma, which Java requires
     * because fields and methods follow.
     */
    ;



    /**
     * Set once by the constructor, with no setter.
     */
    private String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
