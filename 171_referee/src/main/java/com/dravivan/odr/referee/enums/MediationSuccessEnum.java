/*
 * Reasons a mediation ended, each with a Chinese label from getName. BOTH_CONFIRMEND is the case
 * where both parties confirm the agreement; the rest cover disagreement, refusal, timeout,
 * unreachable parties, settlement, withdrawal or other.
 */
package com.dravivan.odr.referee.enums;

public enum MediationSuccessEnum {
    BOTH_CONFIRMEND("双方都确认调解协议"),
    OTHER("其他"),
    BOTH_CONFIRMEND_FAIL("双方对调解协议未达成一致"),
    APPLICANT_NOT_MEDIATE("申请人不想调解"),
    RESPONDENT_NOT_MEDIATE("被申请人不想调解"),
    OVER_TIME("超期失败"),
    NO_CONTACT_PARTY("联系不到当事人"),
    ONESIDE_REFUSE_MEDIATE("一方当事人不同意调解"),
    LITIGANT_COMPROMISE("当事人已达成和解"),
    APPLICANT_RETRACT_MEDIATION("申请人撤回调解"),
    RESPONDENT_RETRACT_MEDIATION("被申请人撤回调解"),
    BOTH_RETRACT_MEDIATION("双方协商一致撤回调解");

    private String name;

    MediationSuccessEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
