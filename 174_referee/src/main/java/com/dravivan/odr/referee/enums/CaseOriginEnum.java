package com.dravivan.odr.referee.enums;

/**
 * 案件来源平台
 *
 */
public enum CaseOriginEnum {

    /**
     * The Chinese label is display text only, and this enum has no lookup from label back to
     * constant.
     */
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
    COURT("法院引调");

    private String name;

    CaseOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
