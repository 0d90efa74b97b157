/*
 * Enumerates organization types, each constant carrying a Chinese display label; getEnum looks up
 * a constant by its identifier, and getName returns the label.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 组织类型
 */
public enum OrganizationTypeEnum {
    INNER_SPECIAL("内地特邀调解员"),
    HK_AM_TW_SPECIAL("港澳台特邀调解员"),
    LAW_INSTITUTE("律师事务所调解工作室"),
    COLLEGE("高等院校"),
    INTERNET_ENTERPRISE("互联网平台企业"),
    OTHER_COMMITTEE("其他人民调解委员会"),
    OTHER_DISPUTE("其他各类纠纷处理机构"),

    EXPERT_MEDIATOR_LIB("专家调解员库"),
    LAWYER_MEDIATOR_LIB("律师调解员库"),
    DF_MEDIARTOR_CITY_LIB("东方市调解员库"),


    ENTERPRISE_LABOR_DISPUTES_ORG("企业劳动争议调解委员会"),
    SOCIAL_DISPUTE_ORG("乡镇、街道劳动就业社保服务保障所（中心）争议组织"),
    INSTITUTIONAL_PERSONNEL_MEDIATION_ORG("机关、事业单位人事争议调解组织"),
    ARBITRATION_COMMISSION_ORG("仲裁委员会（案外调解）"),
    OTHER_DISPUTES_ORG("其他"),

    ;

    /**
     * Compares against the constant identifier such as "COLLEGE", not the Chinese label, so an
     * unknown or null argument falls through and returns null.
     */
    public static OrganizationTypeEnum getEnum(String name) {
        for (OrganizationTypeEnum organizationTypeEnum : values()) {
            if (organizationTypeEnum.name().equals(name)) {
                return organizationTypeEnum;
            }
        }
        return null;
    }

    OrganizationTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    /**
     * Returns the Chinese label, which differs from the inherited name().
     */
    public String getName() {
        return name;
    }
}
