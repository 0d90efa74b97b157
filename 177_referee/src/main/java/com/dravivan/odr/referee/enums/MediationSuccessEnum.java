/*
 * Fixed set of outcomes for ending a mediation, from both sides confirming the agreement to
 * failures, refusals and other cases, each holding a Chinese label returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum MediationSuccessEnum {

    /*双方都确认调解协议*/
    BOTH_CONFIRMEND("双方都确认调解协议"),        // 双方都确认调解协议
    OTHER("其他"),                                   // 其他
    BOTH_CONFIRMEND_FAIL("双方调解协议未达成一致"),    // 双方调解协议未达成一致

    APPLICANT_NOT_MEDIATE("原告要求终结"),           // 原告要求终结
    RESPONDENT_NOT_MEDIATE("被告要求终结"),          // 被告要求终结


    RESPONDENT_NOT_DELIVER("被告无法送达"),          // 被告无法送达
    NO_CONTACT_PARTY("联系不到当事人"),              // 联系不到当事人 
    ONESIDE_REFUSE_MEDIATE("一方当事人不同意调解"),  // 一方当事人不同意调解

    /**
     * Constants from here down have no trailing comment, so the label passed to the constructor is
     * their only description.
     */
    PARTY_REGRET("当事人临时反悔"),
    OVER_TIME("案件超过调解期限"),

    FEEL_MEAN("身体不适"),
    WORK_RECENTLY("近期工作多"),
    RELEVANT_EXPERIENCE("个人没有相关经验"),
    DISPUTE_NOT_AGENCY("纠纷不适合本机构");

    private String name;

    private MediationSuccessEnum(String name) {
        this.name = name;
    }


    public String getName() {
        return this.name;
    }
}
