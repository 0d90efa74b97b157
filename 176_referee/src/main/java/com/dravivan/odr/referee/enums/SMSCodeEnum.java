/*
 * Lists SMS template identifiers as bare constants with no fields or methods, grouped under
 * headings by notification event. Within a group, variants differ only by name: USER_,
 * LEGAL_PERSON_ or MONAD_, and AGENT_ prefixes mark different recipients, a _FIRST suffix marks a
 * first-time variant, and a _RELATE suffix marks the secondary-account mobile variant. Any string
 * or number for a template comes from the built-in name() or ordinal(). Renaming a constant
 * therefore changes its name(), and reordering constants changes ordinals.
 */
package com.dravivan.odr.referee.enums;

/**
 * 短信模版代码枚举
 */
public enum SMSCodeEnum {
    /**
     * 注册成功短信通知
     */
    USER_REGISTRATION_SUCCESS,
    /**
     * Legal-person counterpart of the registration notice above. It shares that heading's meaning
     * but has its own name, so valueOf needs this exact spelling.
     */
    LEGAL_PERSON_REGISTRATION_SUCCESS,
    /**
     * 首次注册成功短信通知
     */
    USER_REGISTRATION_SUCCESS_FIRST,
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,
    /**
     * 关联代理注册成功短信通知
     */
    AGENT_REGISTRATION_SUCCESS,
    AGENT_REGISTRATION_SUCCESS_FIRST,

    /**
     * 系统管理员账号成功短信
     */
    ADMIN_REGISTRATION_SUCCESS,
    /**
     * Sits under the administrator-account heading, though its prefix names the petition agent as
     * recipient.
     */
    PETITION_AGENT_REGISTRATION_SUCCESS,

    /**
     * 纠纷分配机构 - 申请人
     */
    USER_ASSIGNED_ORG_APPLICANT,
    USER_ASSIGNED_ORG_APPLICANT_FIRST,
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT_FIRST,

    /**
     * 纠纷分配机构 - 代理人
     */
    AGENT_ASSIGNED_ORG_MEDIATOR,
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,
    /**
     * Respondent-side agent variant listed under the agent heading rather than with the respondent
     * constants below. Grouping by heading is only visual and has no effect on lookup.
     */
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,
    /**
     * 纠纷分配机构 - 被申请人
     */
    USER_ASSIGNED_ORG_RESPONDENT,
    USER_ASSIGNED_ORG_RESPONDENT_FIRST,
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,
    /**
     * 纠纷分配调解员 - 申请人
     */
    USER_ASSIGNED_MEDIATOR,
    LEGAL_PERSON_ASSIGNED_MEDIATOR,
    /**
     * 纠纷分配调解员 - 首次
     */
    USER_ASSIGNED_MEDIATOR_FIRST,
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,
    AGENT_ASSIGNED_MEDIATOR_FIRST,
    /**
     * 指定调解员调解
     */
    USER_MEDIATOR_APPOINTMENT,
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,
    AGENT_MEDIATOR_APPOINTMENT,
    /**
     * 指定调解员调解 - 首次
     */
    USER_MEDIATOR_APPOINTMENT_FIRST,
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    /**
     * Uses the AGENT_PERSON_ prefix while the non-first variant above uses AGENT_. valueOf and
     * name() comparisons need the exact prefix of each constant.
     */
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    /**
     * 召开线下调解会
     */
    USER_ASSIGNED_OFFLINE_MEETING,
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,
    /**
     * 指定调解员现场调查
     */
    USER_SURVEY_APPOINTMENT,
    LEGAL_PERSON_SURVEY_APPOINTMENT,
    AGENT_PERSON_SURVEY_APPOINTMENT,
    /**
     * 指定调解员现场调查 - 首次
     */
    USER_SURVEY_APPOINTMENT_FIRST,
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,
    /**
     * 调解失败 - 申请人
     */
    USER_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * MONAD_ variant of the applicant failure notice just above. Names are matched exactly as they
     * stand.
     */
    MONAD_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * 调解失败 - 申请人 - 代理人
     */
    AGENT_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * 调解失败 - 申请人 - 信访人
     */
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,
    /**
     * 调解成功 - 申请人
     */
    USER_NOTIFY_SUCCESSFUL_MEDIATION,
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,
    /**
     * 调解成功 - 申请人 - 代理人
     */
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,
    /**
     * 调解失败 - 被申请人
     */
    USER_NOTIFY_FAIL_MEDIATOR,
    /**
     * Ends in MEDIATION while its neighbours end in MEDIATOR, so string lookups must spell each
     * one as declared.
     */
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION,
    /**
     * 调解失败 - 被申请人 - 代理人
     */
    AGENT_NOTIFY_FAIL_MEDIATOR,
    /**
     * 调解失败重新分配调解员
     */
    USER_NOTIFY__REALLOCATE_MEDIATOR,
    /**
     * The double underscore is part of the declared name, so name() returns it and valueOf
     * requires it.
     */
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,
    /**
     * 管理员账户短信通知
     */
    ADNIM_NOTIFY_ONLINE,
    /**
     * 受理告知查阅
     */
    ORGANIZATION_INFORM_NEW_DISPUTES,
    /**
     * 机构转移纠纷通知查阅
     */
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,
    /**
     * 重新分配调解员通知查阅
     */
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,
    /**
     * 调解失败通知查阅
     */
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,
    /**
     * 调解成功通知查阅
     */
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,
    /**
     * 邀请参与线下调解会 - 调解员
     */
    INVITED_MEETING_MEDIATOR,
    /**
     * 邀请参与线下调解会 - 受邀人
     */
    INVITED_MEETING_SURVEY,

    USER_NOTIFY_SEND_VERIFICATION_CODE,

    /**
     * 拒绝受理，通知纠纷调解
     */
    CUSTOMER_INFORM_TRANSFER_REFERRAL,

    // 纠纷撤销案件
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,
    /**
     * Cancellation notices split applicants into first and other, and each of those into personal
     * or company. Respondents split only into personal, company and agent.
     */
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL,
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    CANCEL_CASE_NOTICE_MEDIATOR,
    CANCEL_CASE_NOTICE_ADMIN,
    CANCEL_CASE_NOTICE_PETITION_AGENT,

    USER_REJECT_COMPLAINT,

    MEDIATOR_ALLOCATION,
    /**
     * 信访干部 - 现场调查提醒
     */
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,
    /**
     * 信访干部 - 线上调查提醒
     */
    AGENT_PETITION_SURVEY_MEDIATOR,
    /**
     * 信访干部 - 调解失败，通知调解员重新分配
     */
    AGENT_PETITION_FAIL_MEDIATOR,
    /**
     * 信访干部 - 调解成功，通知调解员
     */
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,
    /**
     * 信访干部 - 调解失败 重新分配调解员
     */
    AGENT_PETITION_REALLOCATE_MEDIATOR,
    /**
     * 信访干部 - 纠纷案件拒绝受理
     */
    AGENT_PETITION_REJECT_COMPLAINT,
    /**
     * 领导给调解员评价
     */
    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,
    /**
     * 再申请给调解员评价变评分通知
     */
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,
    /**
     * 领导给信访干部评价
     */
    AGENT_PETITION_APPLICANT_MESSAGE,
    /**
     * 再申请给信访干部评价变评分通知
     */
    AGENT_PETITION_REAPPLICANT_MESSAGE,
    /**
     * 调解员受理审核案件超时未受理通知
     */
    CASE_MONITOR_PAST_TIME,
    /**
     * 调解员受理审核案件N天未操作
     */
    CASE_MONITOR_AFTER_N_DAYS,

    /**
     * 用户密码错误
     */
    USER_ACCOUNT_PASSWORD_TIPS,
    /**
     * 延长成功通知
     */
    ADMIN_EXTEND_SUCCESS,
    /**
     * Party and agent versions of the extension-success notice whose administrator version is just
     * above.
     */
    PARTY_EXTEND_SUCCESS,
    AGENT_EXTEND_SUCCESS,
    /**
     * 调解记录报送成功
     */
    USER_NOTIFY_PUBLISH_RECORD,
    MONAD_NOTIFY_PUBLISH_RECORD,
    AGENT_NOTIFY_PUBLISH_RECORD,

    /**
     * 调解不持异议通知书
     */
    USER_NOTIFY_PUBLISH_NO_DISSENT,
    MONAD_NOTIFY_PUBLISH_NO_DISSENT,
    AGENT_NOTIFY_PUBLISH_NO_DISSENT,
    /**
     * 调解无争议事实确认书
     */
    USER_NOTIFY_PUBLISH_UNDISPUTED,

    MONAD_NOTIFY_PUBLISH_UNDISPUTED,

    AGENT_NOTIFY_PUBLISH_UNDISPUTED,

    YT_NOTIFY_ADMIN,


    PARTY_GONGDAO_REGISTER,

    EMAIL_ACTIVE,

    /**
     * 调解员延长通知
     */
    MEDIATOR_EXTEND_SMS,

    //通知当事人查阅并签收送达地址确认书
    NOTIFY_LITIGANT_CHECK_AND_SIGNATURE_ADDRESS_DOCUMENT,

    /**
     * 默认短信模板
     */
    DEFAULT_SMS,

    /**
     * 副账号手机端，注册成功短信通知
     */
    USER_REGISTRATION_SUCCESS_RELATE,
    LEGAL_PERSON_REGISTRATION_SUCCESS_RELATE,
    AGENT_REGISTRATION_SUCCESS_RELATE,
    /**
     * 副账号手机端，指定调解员调解
     */
    USER_MEDIATOR_APPOINTMENT_RELATE,
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_RELATE,
    AGENT_PERSON_MEDIATOR_APPOINTMENT_RELATE,
    /**
     * 副账号手机端，指定调解员现场调查
     */
    USER_SURVEY_APPOINTMENT_RELATE,
    LEGAL_PERSON_SURVEY_APPOINTMENT_RELATE,
    AGENT_PERSON_SURVEY_APPOINTMENT_RELATE,
    /**
     * 副账号手机端，纠纷分配调解员
     */
    USER_ASSIGNED_MEDIATOR_RELATE,
    USER_ASSIGNED_ORG_RESPONDENT_RELATE,
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_RELATE,
    AGENT_ASSIGNED_ORG_RESPONDENT_RELATE,
    AGENT_PETITION_SURVEY_MEDIATOR_RELATE,

    USER_ASSIGNED_ORG_APPLICANT_RELATE,
    /**
     * Appending new constants after this one leaves every earlier ordinal unchanged. Inserting one
     * higher up shifts the ordinal of each constant below it.
     */
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT_RELATE,
}
