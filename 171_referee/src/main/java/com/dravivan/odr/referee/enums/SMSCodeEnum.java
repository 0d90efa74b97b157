/*
 * Enumerates notification message keys for registration, appointments, mediation outcomes, case
 * cancellation, arbitration review, fees and withdrawals. The type holds no fields, constructors
 * or methods, so a constant carries no data beyond its name() and ordinal(). Declaration order
 * sets ordinal(), so inserting a constant anywhere but the end shifts the ordinal of every
 * constant after it. valueOf and name() use the spelling exactly as declared, including the
 * doubled underscores in the reallocation keys.
 */
package com.dravivan.odr.referee.enums;

/**
 * 调用第三方的短信发送接口sms
 */
public enum SMSCodeEnum {

    /**
     * 用户账号注册
     */
    USER_REGISTRATION_SUCCESS,
    /**
     * 法人账号注册
     */
    LEGAL_PERSON_REGISTRATION_SUCCESS,

    /**
     * 用户账号注册 - 首次注册
     */
    USER_REGISTRATION_SUCCESS_FIRST,
    /**
     * 法人账号注册 - 首次注册
     */
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,

    /**
     * 代理人注册
     */
    AGENT_REGISTRATION_SUCCESS,
    /**
     * 代理人注册 - 首次注册
     */
    AGENT_REGISTRATION_SUCCESS_FIRST,

    /**
     * 管理员注册
     */
    ADMIN_REGISTRATION_SUCCESS,

    /**
     * 代理人注册
     */
    PETITION_AGENT_REGISTRATION_SUCCESS,


    /**
     * 自然人注册消息
     */
    USER_ASSIGNED_ORG_APPLICANT,
    /**
     * 法人注册消息
     */
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,
    /**
     * 代理人注册消息
     */
    AGENT_ASSIGNED_ORG_MEDIATOR,
    /**
     * 代理人注册消息 - 首次注册
     */
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,
    /**
     * 代理人注册消息 - 首次注册
     */
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,

    /**
     * 自然人注册消息
     */
    USER_ASSIGNED_ORG_RESPONDENT,
    /**
     * 自然人注册消息  - 首次注册
     */
    USER_ASSIGNED_ORG_RESPONDENT_FIRST,
    /**
     * 法人注册消息
     */
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,
    /**
     * 法人注册消息 - 首次注册
     */
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,

    /**
     * 机构注册消息
     */
    USER_ASSIGNED_MEDIATOR,
    /**
     * 机构注册消息
     */
    LEGAL_PERSON_ASSIGNED_MEDIATOR,

    /**
     * 机构注册消息 - 首次注册
     */
    USER_ASSIGNED_MEDIATOR_FIRST,
    /**
     * 机构注册消息 - 首次注册
     */
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,

    /**
     * 机构注册消息  - 首次注册
     */
    AGENT_ASSIGNED_MEDIATOR_FIRST,

    /**
     * 自然人预约消息
     */
    USER_MEDIATOR_APPOINTMENT,
    /**
     * 法人预约消息
     */
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,
    /**
     * 代理人预约消息
     */
    AGENT_MEDIATOR_APPOINTMENT,

    /**
     * 自然人预约消息 - 首次注册
     */
    USER_MEDIATOR_APPOINTMENT_FIRST,
    /**
     * 法人预约消息 - 首次注册
     */
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    /**
     * 代理人预约消息 - 首次注册
     */
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,


    /**
     * 自然人分配线下调解消息
     */
    USER_ASSIGNED_OFFLINE_MEETING,
    /**
     * 法人分配线下调解消息
     */
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,
    /**
     * 代理人分配线下调解消息
     */
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,

    /**
     * 自然人预约勘验消息
     */
    USER_SURVEY_APPOINTMENT,
    /**
     * 法人预约勘验消息
     */
    LEGAL_PERSON_SURVEY_APPOINTMENT,
    /**
     * 代理人预约勘验消息
     */
    AGENT_PERSON_SURVEY_APPOINTMENT,

    /**
     * 自然人预约勘验消息 - 首次注册
     */
    USER_SURVEY_APPOINTMENT_FIRST,
    /**
     * 法人预约勘验消息 - 首次注册
     */
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,
    /**
     * 代理人预约勘验消息 - 首次注册
     */
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,
    /**
     * 用户申请调解短信通知（调解员处理结果）
     */
    USER_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * 单位申请调解短信通知（调解员处理结果）
     */
    MONAD_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * 代理机构申请调解短信通知（调解员处理结果）  委托
     */
    AGENT_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * 代理机构申请调解短信通知 (调解员处理结果) 陈情
     */
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * 用户调解成功短信通知
     */
    USER_NOTIFY_SUCCESSFUL_MEDIATION,
    /**
     * 单位调解成功短信通知
     */
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,
    /**
     * 代理机构调解成功短信通知
     */
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,

    /**
     * 调解失败主体自然人短信通知
     */
    USER_NOTIFY_FAIL_MEDIATOR,
    /**
     * 调解失败主体单位短信通知
     */
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION,
    /**
     * 调解失败主体代理机构短信通知
     */
    AGENT_NOTIFY_FAIL_MEDIATOR,

    /**
     * 自然人重新分配调解员后的短信通知
     */
    USER_NOTIFY__REALLOCATE_MEDIATOR,
    /**
     * 被申请单位重新分配调解员后的短信通知
     */
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,
    /**
     * 代理机构重新分配调解员后的短信通知
     */
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,

    /**
     * 用户在线立案
     */
    ADNIM_NOTIFY_ONLINE,

    /**
     * 机构转办
     */
    ORGANIZATION_INFORM_NEW_DISPUTES,
    /**
     * Has no Javadoc of its own and sits under the transfer heading next to
     * ORGANIZATION_INFORM_NEW_DISPUTES; the two are distinct keys despite the shared prefix.
     */
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,

    /**
     * 申请重新分配调解员申请
     */
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,
    /**
     * 调解失败通知法院
     */
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,
    /**
     * 调解成功通知法院
     */
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,

    /**
     * 邀请参加线上调解
     */
    INVITED_MEETING_MEDIATOR,
    /**
     * Shares the invitation heading with INVITED_MEETING_MEDIATOR; only the suffix separates the
     * survey invitation from the mediation one.
     */
    INVITED_MEETING_SURVEY,
    /**
     * 用户重置密码发送验证码
     */
    USER_NOTIFY_SEND_VERIFICATION_CODE,
    /**
     * 客户法院审核立案/客户法院审核调解申请
     */
    CUSTOMER_INFORM_TRANSFER_REFERRAL,
    /**
     * 仲裁申请人取消仲裁-下发仲裁长（申请人）
     */
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,
    /**
     * Applicant-side cancellation keys are split two ways, first versus other applicant and
     * personal versus company, which gives four separate constants.
     */
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL,
    /**
     * Company variants of the first and other applicant cancellation keys.
     */
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,
    /**
     * Agent variant of the applicant cancellation notice, with no first/other split.
     */
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    /**
     * 仲裁申请人取消仲裁-下发仲裁长（被申请人）
     */
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    /**
     * Respondent-side cancellation keys are divided only by recipient kind: personal, company and
     * agent.
     */
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    /**
     * Agent variant of the respondent cancellation notice.
     */
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    /**
     * 仲裁申请人取消仲裁-下发仲裁员
     */
    CANCEL_CASE_NOTICE_MEDIATOR,
    /**
     * 仲裁申请人取消仲裁-下发管理员
     */
    CANCEL_CASE_NOTICE_ADMIN,

    /**
     * 代理机构取消已申请立案的信访（信访人）
     */
    CANCEL_CASE_NOTICE_PETITION_AGENT,

    /**
     * 自然人用户审核不通过
     */
    USER_REJECT_COMPLAINT,

    /**
     * 管理员通知 调解员分配案件
     */
    MEDIATOR_ALLOCATION,

    /**
     * 代理机构信访人委托线下勘验
     */
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,
    /**
     * 代理机构信访人委托现场勘验
     */
    AGENT_PETITION_SURVEY_MEDIATOR,
    /**
     * 代理机构信访人委托调解失败
     */
    AGENT_PETITION_FAIL_MEDIATOR,
    /**
     * 代理机构申请信访成功
     */
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,
    /**
     * 代理机构申请信访重新分配调解员
     */
    AGENT_PETITION_REALLOCATE_MEDIATOR,
    /**
     * 代理机构申请信访被驳回
     */
    AGENT_PETITION_REJECT_COMPLAINT,

    /**
     * 给委托人 申请信访成功
     */
    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,

    /**
     * 给委托人 重新申请信访成功
     */
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,

    /**
     * 给被委托人 申请信访成功
     */
    AGENT_PETITION_APPLICANT_MESSAGE,

    /**
     * 给被委托人 重新申请信访成功
     */
    AGENT_PETITION_REAPPLICANT_MESSAGE,

    /**
     * 监控超过立案时间
     */
    CASE_MONITOR_PAST_TIME,

    /**
     * 监控立案后N天
     */
    CASE_MONITOR_AFTER_N_DAYS,
    /**
     * 密码修改成功
     */
    USER_ACCOUNT_PASSWORD_TIPS,

    /**
     * 小程序调解员端
     */
    ADMIN_EXTEND_SUCCESS,
    /**
     * 小程序当事人端
     */
    PARTY_EXTEND_SUCCESS,
    /**
     * 小程序代理人端
     */
    AGENT_EXTEND_SUCCESS,
    /**
     * 分配调解员短信通知电子送达调解笔录确认签收给自然人
     */
    USER_NOTIFY_PUBLISH_RECORD,
    /**
     * 单位申请调解短信通知（电子送达调解笔录）
     */
    MONAD_NOTIFY_PUBLISH_RECORD,
    /**
     * 代理人申请调解短信通知（电子送达调解笔录）
     */
    AGENT_NOTIFY_PUBLISH_RECORD,
    /**
     * 个人申请调解成功短信通知,申请人仅选择赔偿金额,被申请人既没选择支付赔偿金额又没选择同意/不同意修复时的短信
     */
    USER_NOTIFY_PUBLISH_NO_DISSENT,
    /**
     * 单位申请调解成功短信通知,申请人仅选择赔偿金额,被申请人既没选择支付赔偿金额又没选择同意/不同意修复时的短信
     */
    MONAD_NOTIFY_PUBLISH_NO_DISSENT,
    /**
     * 代理人申请调解成功短信通知,申请人仅选择赔偿金额,被申请人既没选择支付赔偿金额又没选择同意/不同意修复时的短信
     */
    AGENT_NOTIFY_PUBLISH_NO_DISSENT,
    /**
     * 个人申请调解成功短信通知,申请人仅选择赔偿金额,被申请人既没选择支付赔偿金额又没选择同意/不同意修复时的短信
     */
    USER_NOTIFY_PUBLISH_UNDISPUTED,
    /**
     * 单位申请调解成功短信通知,申请人仅选择赔偿金额,被申请人既没选择支付赔偿金额又没选择同意/不同意修复时的短信
     */
    MONAD_NOTIFY_PUBLISH_UNDISPUTED,
    /**
     * 代理人申请调解成功短信通知,申请人仅选择赔偿金额,被申请人既没选择支付赔偿金额又没选择同意/不同意修复时的短信
     */
    AGENT_NOTIFY_PUBLISH_UNDISPUTED,
    /**
     * 短信通知审核员
     */
    YT_NOTIFY_ADMIN,
    /**
     * 注册短信提醒
     */
    PARTY_GONGDAO_REGISTER,

    /**
     * 邮箱激活短信
     */
    EMAIL_ACTIVE,

    /**
     * From here to the end the constants have no Javadoc; each name reads as the event after
     * NOTICE, followed by the recipient role as its last segment.
     */
    NOTICE_APPLICANT_RESPONDENT_REFUSE_MEDIATE,
    NOTICE_RESPONDENT_AGREE_MEDIATION,
    /**
     * Distinct from the FIRST_ and OTHER_ applicant cancellation keys above; Java requires every
     * constant name to be unique, so a new key must not reuse any of these spellings.
     */
    CANCEL_CASE_NOTICE_APPLICANT_PERSONAL,
    /**
     * Video negotiation booking keys, one per recipient: litigant and translator here, with
     * applicant and respondent agents further down.
     */
    NOTICE_BOOK_VEDIO_NEGOTIATION_LITIGANT,
    NOTICE_BOOK_VEDIO_NEGOTIATION_TRANSLATOR,
    NOTICE_MEDIATION_BOOKED_VIDEO_MEDIATION_LITIGANT,
    /**
     * Mediation assignment keys: a new task to the mediator, assignment to agent and litigant, and
     * reassignment to applicant or respondent.
     */
    NOTICE_MEDIATION_NEW_TASK_MEDIATOR,
    NOTICE_MEDIATION_ASSIGN_MEDIATOR_AGENT,
    NOTICE_MEDIATION_ASSIGN_MEDIATOR_LITIGANT,
    NOTICE_MEDIATION_ASSIGN_MEDIATOR_AGAIN_APPLICATION,
    NOTICE_MEDIATION_ASSIGN_MEDIATOR_AGAIN_RESPONDENT,
    /**
     * Fee-audit key for mediation; the financial audit keys for recording and arbitration fees
     * follow later.
     */
    NOTICE_MEDIATION_AUDIT_MEDIATION_FEE,
    /**
     * Arbitration application and reply keys cover filling, pass and not-pass outcomes, each split
     * by applicant, respondent and their agents.
     */
    NOTICE_ARBITRATION_FILL_APPLICATION_APPLICANT,
    NOTICE_ARBITRATION_APPROVAL_APPLICATION_PASS_APPLICANT,
    NOTICE_ARBITRATION_FILL_REPLY_RESPONDENT,
    NOTICE_ARBITRATION_APPROVAL_APPLICATION_PASS_APPLICANT_AGENT,
    NOTICE_ARBITRATION_FILL_REPLY_RESPONDENT_AGENT,
    NOTICE_ARBITRATION_APPROVAL_REPLY_NOT_PASS_RESPONDENT_AGENT,
    NOTICE_ARBITRATION_APPROVAL_REPLY_PASS_RESPONDENT_AGENT,
    NOTICE_ARBITRATION_APPROVAL_APPLICATION_NOT_PASS_APPLICANT,
    NOTICE_ARBITRATION_APPROVAL_REPLY_PASS_RESPONDENT,
    NOTICE_ARBITRATION_APPROVAL_REPLY_PASS_APPLICANT,
    NOTICE_ARBITRATION_APPROVAL_REPLY_PASS_APPLICANT_AGENT,
    NOTICE_ARBITRATION_APPROVAL_REPLY_NOT_PASS_RESPONDENT,
    NOTICE_ARBITRATION_APPROVAL_REPLY_NOT_PASS_APPLICANT,
    /**
     * Agent counterparts of the litigant and translator video negotiation keys earlier in the
     * list.
     */
    NOTICE_BOOK_VEDIO_NEGOTIATION_APPLICANT_AGENT,
    NOTICE_BOOK_VEDIO_NEGOTIATION_RESPONDENT_AGENT,
    /**
     * Advance-fee keys form a grid of fee kind (translation, recording) by recipient (litigant,
     * applicant agent, respondent agent), six constants in all.
     */
    NOTICE_MEDIATION_PAY_ADVANCE_TRANSLATION_FEE_LITIGANT,
    NOTICE_MEDIATION_PAY_ADVANCE_TRANSLATION_FEE_APPLICANT_AGENT,
    NOTICE_MEDIATION_PAY_ADVANCE_TRANSLATION_FEE_RESPONDENT_AGENT,
    NOTICE_MEDIATION_PAY_ADVANCE_RECORDING_FEE_LITIGANT,
    NOTICE_MEDIATION_PAY_ADVANCE_RECORDING_FEE_APPLICANT_AGENT,
    NOTICE_MEDIATION_PAY_ADVANCE_RECORDING_FEE_RESPONDENT_AGENT,
    /**
     * Financial-audit keys for the recording fee and the advance arbitration fee.
     */
    NOTICE_FINANCIAL_AUDIT_RECORDING_FEE,
    NOTICE_FINANCIAL_AUDIT_ADVANCE_ARBITRATION_FEE,
    NOTICE_ARBITRATION_ASSIGN_ARBITRATOR_ARBITRATOR,
    /**
     * The four NO_MEDIATOR keys are split by recipient: applicant, applicant agent, respondent and
     * respondent agent.
     */
    NO_MEDIATOR_NOTICE_WITHDRAW_MEDIATION_APPLICANT,
    NO_MEDIATOR_NOTICE_WITHDRAW_MEDIATION_APPLICANT_AGENT,
    NO_MEDIATOR_APPLICANT_NOTICE_WITHDRAW_RESPONDENT,
    NO_MEDIATOR_APPLICANT_NOTICE_WITHDRAW_RESPONDENT_AGENT,
    NOTICE_APPLICANT_WITHDRAW_MEDIATORT,
    /**
     * Admin notice of a mediator change, followed by organization acceptance keys: refusal goes to
     * litigants, and acceptance is split between applicant and respondent.
     */
    NOTICE_MEDIATOR_CHANGE_ADMIN,
    NOTICE_ORG_UNACCEPT_LITIGANT,
    NOTICE_ORG_ACCEPT_APPLICANT,
    NOTICE_ORG_ACCEPT_RESPONDENT,
    /**
     * Acceptance key for a negotiation case, addressed to the respondent's agent.
     */
    NOTICE_RESPONDENT_AGENT_NEGOTIATION_CASE_ACCEPT,
    /**
     * Last constant; its trailing semicolon ends the list, so a new constant goes before it, or
     * the semicolon moves to the new last entry.
     */
    NOTICE_ADD_FEE_LITIGANT;

}
