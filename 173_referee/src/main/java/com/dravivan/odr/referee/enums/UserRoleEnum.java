/*
 * Lists user roles, each with a display name, and decides from a role string and a cited case id
 * whether getIsFeiSu holds. The check compares the role string with constant names from name(),
 * not with the display names kept in the name field.
 */
package com.dravivan.odr.referee.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 用户角色
 */
public enum UserRoleEnum {

    COMMON("普通用户"),

    COMMON_DIV_FINANCIAL("金融机构用户"),

    CONSELOR("咨询师"),

    MEDIATOR("办案秘书"),

    MEDIATOR_HELP("调解员"),

    JUDGE("办案法官"),

    CUSTOMER_SERVICE("客服"),

    ORG_MANAGE("机构管理员"),

    DEDICATED_PERSON("专人"),

    LEADER("领导"),

    ASESSMENT_EXPERT("评估专家"),

    AREA_MANAGE("行政区域管理员"),

    DISPUTE_REGISTRAR("纠纷登记员"),

    SUPER_ADMIN("超级管理员"),

    OPERATOR("运维"),
    /**
     * 基层
     */
    GRASSROOTS("基层工作人员"),
    /**
     * 9998通达海引调过来的案件，用户id为9998
     */
    TDH_CITED_TONE("通达海引调过来的案件，用户id为9998"),
    DAO_JIAO_CITED_TONE("道交引调过来的案件，用户id为9999"),
    HUAI_AN_CITED_TONE("淮安引调过来的案件，用户id为10000"),
    ARBITRATOR("仲裁员"),
    FEI_SU("非诉"),
    FOSHAN_ADMIN("佛山管理员"),
    SJZX("数据中心"),;

    private String name;

    private UserRoleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 判断是否为诉非
     * @param userRole  用户角色名
     * @param citeCaseId 引调案件id
     * @return 是否为诉非
     */
    public static boolean getIsFeiSu(String userRole, String citeCaseId){
        // 没有引调案件则不是诉非
        if (StringUtils.isBlank(citeCaseId)) {
            // A null, empty or whitespace-only id returns false before the role is checked.
            return false;
        }
        // The role must equal a constant's name exactly, e.g. "FEI_SU". A null role fails every
        // check and returns false.
        if (FEI_SU.name().equals(userRole)) {
            return true;
        }
        if (COMMON.name().equals(userRole)) {
            return true;
        }
        if (MEDIATOR.name().equals(userRole)) {
            return true;
        }
        if (ORG_MANAGE.name().equals(userRole)) {
            return true;
        }
        if (DISPUTE_REGISTRAR.name().equals(userRole)) {
            return true;
        }
        return false;
    }
}
