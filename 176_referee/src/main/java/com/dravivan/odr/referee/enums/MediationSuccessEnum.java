/*
 * Holds reasons recorded when a mediation ends, each constant carrying only a display label.
 * Despite the type name, BOTH_CONFIRMEND records agreement while most others describe an ending
 * without it. These include a party ending the mediation or being unreachable, the time limit
 * passing, and a mediator being unwell, busy, inexperienced or unsuited to the dispute.
 */
package com.dravivan.odr.referee.enums;

/**
 * 成功原因枚举
 */
public enum MediationSuccessEnum {
    /**
     * 双方都确认调解协议
     */
    BOTH_CONFIRMEND("双方都确认调解协议"),

    /**
     * 其他
     */
    OTHER("其他"),

    /**
     * 双方调解协议未达成一致
     */
    BOTH_CONFIRMEND_FAIL("双方调解协议未达成一致"),

    /**
     * 申请人要求终结
     */
    APPLICANT_NOT_MEDIATE("申请人要求终结"),

    /**
     * 被申请人要求终结
     */
    RESPONDENT_NOT_MEDIATE("被申请人要求终结"),

    /**
     * 被申请人无法送达
     */
    RESPONDENT_NOT_DELIVER("被申请人无法送达"),

    /**
     * 联系不到当事人
     */
    NO_CONTACT_PARTY("联系不到当事人"),

    /**
     * 一方当事人不同意调解
     */
    ONESIDE_REFUSE_MEDIATE("一方当事人不同意调解"),

    /**
     * 当事人临时反悔
     */
    PARTY_REGRET("当事人临时反悔"),

    /**
     * 案件超过调解期限
     */
    OVER_TIME("案件超过调解期限"),

    /**
     * 身体不适
     */
    FEEL_MEAN("身体不适"),

    /**
     * 近期工作多
     */
    WORK_RECENTLY("近期工作多"),

    /**
     * 个人没有相关经验
     */
    RELEVANT_EXPERIENCE("个人没有相关经验"),

    /**
     * 纠纷不适合本机构
     */
    DISPUTE_NOT_AGENCY("纠纷不适合本机构")
    ;

    /**
     * 名字
     */
    private String name;

    MediationSuccessEnum(String name){
        this.name = name;
    }

    public String getName(){
        return this.name;
    }
}
