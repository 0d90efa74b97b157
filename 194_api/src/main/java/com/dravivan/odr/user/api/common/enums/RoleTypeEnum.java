/*
 * Role types, each carrying a Chinese label, plus a helper that returns a fixed subset of role
 * identifiers for membership checks.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.ArrayList;
import java.util.List;

public enum RoleTypeEnum {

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
    JUDGE_MEDIATOR("调解法官"),
    JUROR_MEDIATOR("陪审员"),
    MEDIATION_CENTER_MANAGE("调解中心管理员"),
    PLAT_FORM_ROLE("平台角色"),
    SUPERVISE("督察员"),
    DEFAULT_WORKER("示例平台默认用户"),
    BIZ_ROLE("业务角色");
    private String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new mutable list on every call, so callers may change it freely. It holds eleven
     * identifiers from name(), such as "MEDIATOR", not the labels from getName(). COMMON,
     * PUBLIC_LAWYER and GRID_OPERATOR are among those left out, so a membership check against this
     * list rejects them.
     */
    public static List<String> getWorkerRoleType() {
        List<String> result = new ArrayList<>();
        result.add(MEDIATOR.name());
        result.add(JUDGE.name());
        result.add(CONSELOR.name());
        result.add(CUSTOMER_SERVICE.name());
        result.add(ORG_MANAGE.name());
        result.add(AREA_MANAGE.name());
        result.add(DISPUTE_REGISTRAR.name());
        result.add(SUPER_ADMIN.name());
        result.add(MEDIATION_CENTER_MANAGE.name());
        result.add(SUPERVISE.name());
        result.add(DEFAULT_WORKER.name());
        return result;
    }
}
