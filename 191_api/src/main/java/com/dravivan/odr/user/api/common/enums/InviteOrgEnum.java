/*
 * Fixed set of inviting organisation kinds, each paired with a display label that its constructor
 * sets once and desc() reads back; OTHER is the catch-all constant.
 */
package com.dravivan.odr.user.api.common.enums;

public enum InviteOrgEnum {
    QIAO_LIAN("中国侨联"),
    YIN_BAO_JIAN("中国银保监"),
    ZHI_SHI_CHAN_QUAN("国家知识产权局"),
    FA_GAI_WEI("国家发改委价格认证机构"),
    ZONG_GONG_HUI("中国总工会"),
    PEOPLE_COURT("人民法庭"),
    BASIC_GOVERN_UNIT("基层治理单位"),
    VILLAGE_MEDIATE_ORG("镇级调解机构"),
    COMMUNITY_MEDIATE_ORG("村级调解机构"),
    GRID_MEDIATE_ORG("网格调解机构"),
    TAIWAN_AFFAIRS_OFFICE("台办"),
    ENTERPRISE_ASSOCIATION("中小企业协会"),
    FEDERATION_OF_INDUSTRY_AND_COMMERCE("工商联"),
    PEOPLES_BANK_OF_CHINA("人民银行"),
    CSRC("证监会"),
    HUMAN_RESOURCES_AND_SOCIAL_SECURITY_DEPARTMENT("人社部"),
    DEPARTMENT_OF_VETERANS_AFFAIRS("退役军人事务部"),
    OTHER("其他");

    /**
     * Set only in the constructor and never reassigned, so each constant's label is fixed.
     */
    private String desc;

    public String desc(){
        return desc;
    }

    InviteOrgEnum(String desc) {
        this.desc = desc;
    }

}
