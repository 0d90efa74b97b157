/*
 * Sources a case can come from. Each constant holds a Chinese label returned by getName, which is
 * separate from the constant's own name().
 */
package com.dravivan.odr.referee.enums;

public enum CaseOriginEnum {

    ODR_PLATFORM("宿迁ODR录入"),

    THIRD_PLATFORM("第三方平台"),

    ONLINE_PLATFORM("网上立案系统"),

    LAW_PLATFORM("律师平台"),

    FEI_SU_PLATFORM("非诉平台"),

    SJZX("数据中心"),

    TDH_CITED_TONE_PLATFORM("通达海引调案件"),
    DAO_JIAO_CITED_TONE_PLATFORM("道交引调案件"),
    HUAI_AN_CITED_TONE_PLATFORM("淮安引调案件"),

    COURT("法院引调");

    private String name;

    private CaseOriginEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
