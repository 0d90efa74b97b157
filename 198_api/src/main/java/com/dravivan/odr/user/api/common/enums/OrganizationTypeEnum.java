/*
 * Lists organisation types with display names. Several constants share a name; for example, the
 * street and community committees both show the people's-mediation label, so a name does not
 * identify a single type.
 */
package com.dravivan.odr.user.api.common.enums;

public enum OrganizationTypeEnum {

    /**
     * 人民调解组织
     */
    PEOPLES_MEDIATION("人民调解组织"),

    /**
     * 街道委
     */
    STREET_COMMITTEE("人民调解组织"),

    /**
     * 社区委
     */
    COMMUNITY_COMMITTEE("人民调解组织"),

    /**
     * 行政调解组织
     */
    ADMINISTRATIONS_MEDIATION("行政调解组织"),

    /**
     * 商事调解组织
     */
    COMMERCE_MEDIATION("商事调解组织"),

    /**
     * 总对总组织
     */
    INVITATION_MEDIATION("总对总特邀调解组织"),

    /**
     * 人民法庭
     */
    PEOPLE_COURT("人民法庭"),

    /**
     * 其他调解组织
     */
    OTHER_COMMITTEE("其他调解组织"),

    /**
     * 基层治理单位
     */
    GRASSROOTS_UNIT("基层治理单位"),


    /**
     * 行业调解组织
     */
    LAW_INSTITUTE("行业调解组织");

    private String name;

    OrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares the argument with constant names, not display names. It is true only for
     * "GRASSROOTS_UNIT" or "PEOPLE_COURT", and a null code gives false.
     */
    public static boolean isBasicUnit(String orgTypeCode) {
        return GRASSROOTS_UNIT.name().equals(orgTypeCode) || PEOPLE_COURT.name().equals(orgTypeCode);
    }
}
