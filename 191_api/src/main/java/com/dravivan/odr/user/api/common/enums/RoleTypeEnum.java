/*
 * Lists platform roles with Chinese labels and maps between constant names, labels and a sort
 * value. getSortByEnumName uses the declaration position as the sort key, so the order of the
 * constants is part of the behaviour.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户平台角色
 */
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
    PLAT_FORM_ROLE("平台角色"),
    BIZ_ROLE("业务角色"),
    INSTITUTION("行政机关"),
    LEADER("领导小组"),
    APPEAL_REGISTRAR("诉求登记员"),
    APPEAL_HANDLER("诉求处置员"),
    APPEAL_ORG_ACCEPT("受理员"),
    APPEAL_ORG_AUDITOR("机构审核员"),
    ARBITRATOR("仲裁员"),
    AUDITOR("审核员"),
    DEDICATED_PERSON("专人"),
    FEI_SU("非诉"),
    FOLLOWER("跟案人员"),
    GUIDE_JUDGE("指导法官"),
    MEDIATOR_GUIDE_JUDGE("调解员指导法官"),
    MEDIATOR_MEDIATOR_HELP("调解员和协助调解员"),
    NEWS_OPERATOR("新闻资讯运营者"),
    NOTICE_OPERATOR("公告信息运营者"),
    OPERATOR("运维"),
    SJZX("数据中心");
    private String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 角色排序值：按声明顺序，未知角色返回 null
     */
    public static Integer getSortByEnumName(String name) {
        for (RoleTypeEnum e : RoleTypeEnum.values()) {
            if (e.name().equals(name)) {
                // ordinal() is zero-based: COMMON gives 0 and MEDIATOR gives 2. Inserting or
                // reordering constants shifts every later value.
                return e.ordinal();
            }
        }
        return null;
    }

    /**
     * 按中文名称取角色编码，未知名称返回 null
     */
    public static String getCodeByName(String name) {
        for (RoleTypeEnum e : RoleTypeEnum.values()) {
            // Labels are matched exactly and case-sensitively. equals is called on the label, so a
            // null name matches nothing and the method returns null.
            if (e.getName().equals(name)) {
                return e.name();
            }
        }
        return null;
    }
}
