/*
 * Lists the channels a case can enter from, each constant carrying a Chinese label read through
 * getName; nothing here maps a label back to a constant.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件来源平台
 *
 */
public enum CaseOriginEnum {

    ODR_PLATFORM("本平台录入"),
    THIRD_PLATFORM("第三方平台"),
    ONLINE_PLATFORM("网上立案系统"),
    LAW_PLATFORM("律师平台"),
    FEI_SU_PLATFORM("非诉平台"),
    SJZX("数据中心"),
    TDH_CITED_TONE_PLATFORM("通达海引调案件"),
    DAO_JIAO_CITED_TONE_PLATFORM("道交引调案件"),
    HUAI_AN_CITED_TONE_PLATFORM("淮安引调案件"),
    WJ_COURT("吴江法院"),
    COURT("法院引调"),
    PERSONAL("个人立案"),
    AB_REGISTER("仲裁办案系统转入"),
    WJF_PLATFORM("微解纷平台"),
    DIRECTIONAL ("定向收案"),
    WG_REGISTER("综治系统转入"),
ORG_REGISTER("机构登记"),
    PER_REGISTER("用户申请"),
    WORK_RECORD("工作登记");

    private String name;

    /**
     * Declaration order fixes ordinal(), so inserting a constant shifts the ordinal of each
     * constant after it.
     */
    CaseOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
