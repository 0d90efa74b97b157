/*
 * Enumerates the role types a user can hold. Each role is paired with a Chinese display name that
 * getName returns. A helper lists, by constant name, the subset treated as worker roles.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 所属角色标识
 */
public enum RoleTypeEnum {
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
     * 超级管理员
     */
    SUPER_ADMIN("超级管理员"),

    /**
     * 公益律师
     */
    PUBLIC_LAWYER("公益律师"),

    /**
     * 网格员
     */
    GRID_OPERATOR("网格员"),

    /**
     * 协助调解员
     */
    MEDIATOR_HELP("协助调解员"),

    /**
     * 租户管理员
     */
    TENANT_MANAGE("租户管理员"),
    /**
     * 鉴定机构管理员
     */
    APPRAISAL_ORG_MANAGE("鉴定机构管理员"),
    /**
     * 调解法官
     */
    JUDGE_MEDIATOR("调解法官"),

    /**
     * 陪审员
     */
    JUROR_MEDIATOR("陪审员"),
    /**
     * 调解中心管理员
     */
    MEDIATION_CENTER_MANAGE("调解中心管理员"),
    /**
     * 平台角色
     */
    PLAT_FORM_ROLE("平台角色"),
    /**
     * 业务角色
     */
    BIZ_ROLE("业务角色"),

    /**
     * 超级临时管理员
     */
    TEMP_SUPER_ADMIN("超级临时管理员"),
    ;
    private String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    /**
     * Builds a new ArrayList on each call, so one caller's changes never reach another caller.
     * Entries come from name() rather than getName(): MEDIATOR yields "MEDIATOR", not its Chinese
     * label.
     */
    public static List<String> getWorkerRoleType() {
        List<String> result = new ArrayList<String>();
        // Nine roles are added in this fixed order. Roles such as COMMON, PUBLIC_LAWYER,
        // GRID_OPERATOR and TEMP_SUPER_ADMIN are left out.
        result.add(MEDIATOR.name());
        result.add(JUDGE.name());
        result.add(CONSELOR.name());
        result.add(CUSTOMER_SERVICE.name());
        result.add(ORG_MANAGE.name());
        result.add(AREA_MANAGE.name());
        result.add(DISPUTE_REGISTRAR.name());
        result.add(SUPER_ADMIN.name());
        result.add(MEDIATION_CENTER_MANAGE.name());
        return result;
    }
}
