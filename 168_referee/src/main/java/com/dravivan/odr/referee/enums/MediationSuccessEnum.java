/*
 * Lists reasons recorded for a mediation outcome, each with a Chinese label from getName;
 * getByCode maps a stored constant name back to its value.
 */
package com.dravivan.odr.referee.enums;

/**
 * 调解结果原因
 */
public enum MediationSuccessEnum {
    BOTH_CONFIRMEND("双方都确认调解协议"),
    /**
     * Shares the label "其他" with MEDIATE_FAIL_OTHER, so a label alone cannot tell these two apart.
     */
    OTHER("其他"),
    BOTH_CONFIRMEND_FAIL("双方调解协议未达成一致"),
    APPLICANT_NOT_MEDIATE("原告要求终结"),
    RESPONDENT_NOT_MEDIATE("被告要求终结"),
    RESPONDENT_NOT_DELIVER("被告无法送达"),
    PARTIES_UNABLE_CONTACT("当事人联系不上调解失败"),
    MEDIATE_TO_SUIT("调解失败转诉讼"),
    MEDIATE_FAIL_OTHER("其他"),
    RETRACT_PARTIES_UNABLE_CONTACT("一方当事人联系不上"),
    RETRACT_PARTIES_NOT_MEDIATE("一方当事人不同意调解"),
    RETRACT_PARTIES("一方当事人要求撤回调解"),
    RETRACT_OTHER("撤回调解-其他"),
    NO_CONTACT_PARTY("联系不到当事人"),
    ONESIDE_REFUSE_MEDIATE("一方当事人不同意调解"),
    PARTY_REGRET("当事人临时反悔"),
    OVER_TIME("案件超过调解期限"),
    FEEL_MEAN("身体不适"),
    WORK_RECENTLY("近期工作多"),
    RELEVANT_EXPERIENCE("个人没有相关经验"),
    DISPUTE_NOT_AGENCY("纠纷不适合本机构");

    private String name;

    MediationSuccessEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the constant name, not the label: "OVER_TIME" yields OVER_TIME, while "案件超过调解期限",
     * null or unknown text yields OTHER.
     */
    public static MediationSuccessEnum getByCode(String code) {
        for (MediationSuccessEnum success : values()) {
            if (success.name().equals(code)) {
                return success;
            }
        }
        return OTHER;
    }
}
