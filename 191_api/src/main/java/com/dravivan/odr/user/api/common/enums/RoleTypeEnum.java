package com.dravivan.odr.user.api.common.enums;

/**
 * 用户平台角色
 */
public enum RoleTypeEnum {

    /**
     * Platform roles. Constant names are the identifiers; PLAT_FORM_ROLE and BIZ_ROLE label role
     * categories rather than a single role.
     */
    COMMON("普通用户"),
    CONSELOR("咨询师"),
    MEDIATOR("调解员"),
    JUDGE("办案法官"),
    CUSTOMER_SERVICE("客服"),
    ORG_MANAGE("机构管理员"),
    AREA_MANAGE("行政区域管理员"),
    DISPUTE_REGISTRAR("纠纷登记员"),
    SUPER_ADMIN("超级管理员"),
    PUBLIC_LAWYER("公益律师"),
    GRID_OPERATOR("网格员"),
    MEDIATOR_HELP("协助调解员"),
    TENANT_MANAGE("租户管理员"),
    APPRAISAL_ORG_MANAGE("鉴定机构管理员"),
    PLAT_FORM_ROLE("平台角色"),
    BIZ_ROLE("业务角色"),
    INSTITUTION("行政机关"),
    LEADER("领导小组");
    private String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
