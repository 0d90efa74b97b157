/*
 * Display descriptions for the end states of a negotiation case, in simplified Chinese, English
 * and traditional Chinese. Eight of the twelve constants share the text 谈判结束, so different
 * statuses can display identically. getLawCaseStatusDesc resolves a status name and chooses the
 * label from a language code.
 */
package com.dravivan.odr.referee.enums;

/**
 *  工单状态描述
 */
public enum NegotiationCaseStatusDescEnum {

    NEGOTIATION_END_SUCCESS("谈判和解", "Negotiation and reconciliation", "談判和解"),

    NEGOTIATION_END_FAIL("谈判不和解", "Negotiation failed", "談判不和解"),

    NEGOTIATION_END_APPLY_MEDIATION("谈判结束", "The negotiations are over", "談判結束"),

    NEGOTIATION_END_AGREE_MEDIATION("谈判结束", "The negotiations are over", "談判結束"),

    NEGOTIATION_END_REFUSE_MEDIATION("谈判结束", "The negotiations are over", "談判結束"),

    NEGOTIATION_END_CASE_UNACCEPTANCE("不受理", "Refusal to accept", "不受理"),

    NEGOTIATION_END_RETRACT("撤回申请", "Withdrawal of application","撤回申請"),

    NEGOTIATION_END_END("谈判结束", "The negotiations are over", "談判結束"),

    NEGOTIATION_END_OVERDUE_NOT_ACCEPT("谈判结束", "The negotiations are over", "談判結束"),

    NEGOTIATION_END_OVERDUE_APP_NOT_PAY("谈判结束", "The negotiations are over", "談判結束"),

    NEGOTIATION_END_OVERDUE_RES_NOT_PAY("谈判结束", "The negotiations are over", "談判結束"),

    NEGOTIATION_END_OVERDUE("谈判结束", "The negotiations are over", "談判結束");

    private String name;

    private String nameEn;

    private String nameTw;

    NegotiationCaseStatusDescEnum(String name, String nameEn, String nameTw) {
        this.name = name;
        this.nameTw = nameTw;
        this.nameEn = nameEn;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameTw() {
        return nameTw;
    }

    /**
     * caseStatus goes through valueOf, so it must equal a constant name exactly: an unknown name
     * throws IllegalArgumentException, and a null caseStatus or lang throws NullPointerException.
     * The English test runs first, so "en_US" and even "en_TW" give English. "zh_TW" gives
     * traditional Chinese, and "zh_CN" falls through to simplified Chinese.
     */
    public static String getLawCaseStatusDesc(String caseStatus, String lang) {
        if (lang.startsWith("en")){
            return valueOf(caseStatus).getNameEn();
        }else if (lang.endsWith("TW")){
            return valueOf(caseStatus).getNameTw();
        }else {
            return valueOf(caseStatus).getName();
        }
    }

}
