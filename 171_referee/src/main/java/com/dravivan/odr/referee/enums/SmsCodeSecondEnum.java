/*
 * Further notification keys with no fields or methods, grouped by the preceding Javadoc into
 * withdrawal, mediator decision, refund, overdue and fee-payment notices; each constant is known
 * only by its name and position.
 */
package com.dravivan.odr.referee.enums;

public enum SmsCodeSecondEnum {

    /**
     * 第一节：申请人提交完撤案申请 → 通知双方。
     */
    NOTICE_REPONDENT_WITHDRAW_MEDIATORT,
    /**
     * The rest of the applicant-withdrawal group; the final segment of each name marks the
     * recipient role.
     */
    NOTICE_APPLICANT_WITHDRAW_REPONDENT,
    NOTICE_APPLICANT_WITHDRAW_REPONDENT_AGENT,
    NOTICE_APPLICANT_WITHDRAW_APPLICANT_AGENT,
    NOTICE_APPLICANT_AGENT_WITHDRAW_APPLICANT,
    /**
     * 第一节：被申请人提交完撤案申请 → 通知双方。
     */
    NOTICE_REPONDENT_WITHDRAW_APPLICANT,
    NOTICE_REPONDENT_WITHDRAW_APPLICANT_AGENT,
    NOTICE_REPONDENT_WITHDRAW_REPONDENT_AGENT,
    NOTICE_REPONDENT_WITHDRAW_REPONDENT,
    /**
     * 第一节：调解员同意撤案 → 通知被申请人。
     */
    MEDIATOR_AGREE_NOTICE_REPONDENT__APPLICANT_WITHDRAW,
    MEDIATOR_AGREE_NOTICE_REPONDENT__APPLICANT_AGENT_WITHDRAW,
    /**
     * 第一节：调解员拒绝撤案 → 通知被申请人。
     */
    MEDIATOR_REFUSE_NOTICE_REPONDENT__APPLICANT_WITHDRAW,
    MEDIATOR_REFUSE_NOTICE_REPONDENT__APPLICANT_AGENT_WITHDRAW,
    /**
     * 第一节：调解员退款（撤销调解）→ 通知财务  通知申请人  通知代理人。
     */
    MEDIATOR_REFUND_NOTICE_FINANCE,
    /**
     * Continues the refund group, with one key per recipient after the finance notice.
     */
    MEDIATOR_REFUND_NOTICE_LITIGANT,
    MEDIATOR_REFUND_NOTICE_LITIGANT_AGENT,
    /**
     * 第一节：调解超期短信 → 通知申请人  代理人  调解员。
     */
    NOTICE_MEDIATION_OVERDUE_LITIGANT,
    NOTICE_MEDIATION_OVERDUE_AGENT,
    NOTICE_MEDIATION_OVERDUE_MEDIATOR,
    /**
     * 第一节：申请人提交缴费（翻译费） → 通知财务人员。
     */
    NOTICE_MEDIATION_PAY_PAY_TRANSLATION_FEE_FINANCE
}
