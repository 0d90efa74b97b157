/*
 * Names each kind of text-message notice the referee module can send, as a plain enum with no
 * fields, constructor or methods, so a constant carries nothing but its name and its declared
 * position. Constants are grouped by event, such as registration, case assignment, meetings,
 * mediation outcome, cancellation, scheduled case checks, imports and several meeting and petition
 * groups. Within a group they mostly vary by recipient kind and by whether the notice is the first
 * one. Because the constants hold no data, anything tied to a notice kind, such as its text, has
 * to be looked up from outside by the constant itself, its name() or its ordinal().
 */
package com.dravivan.odr.referee.enums;

/**
 * The valueOf(String) method generated for this enum matches the exact constant spelling, so any
 * stored or configured name must agree character for character, including case and every
 * underscore.
 */
public enum SMSCodeEnum
{
    /***
     * 注册个人成功并发送登录信息
     * 注册法人成功并发送登录信息
     * 用户/法人首次注册/已注册重新发送短信
     */
    USER_REGISTRATION_SUCCESS,
    /**
     * Each _FIRST constant is a separate value from its plain counterpart, and the enum gives no
     * link between the two, so whatever picks one must test the first-contact case itself.
     */
    LEGAL_PERSON_REGISTRATION_SUCCESS,
    USER_REGISTRATION_SUCCESS_FIRST,
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,
    /***
     * 代理人注册成功并发送登录信息
     * 代理人首次注册
     */
    AGENT_REGISTRATION_SUCCESS,
    AGENT_REGISTRATION_SUCCESS_FIRST,
    /***
     * 机构注册成功并发送登录信息
     * 诉前代理人注册成功并发送登录信息
     */
    ADMIN_REGISTRATION_SUCCESS,
    PETITION_AGENT_REGISTRATION_SUCCESS,
    /***
     * 立案机构指派个人申请人
     * 立案机构指派法人申请人
     */
    USER_ASSIGNED_ORG_APPLICANT,
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,
    /***
     * 代理人立案机构通知调解员
     * 代理人立案机构第一次通知调解员
     * 代理人立案机构第一次通知被申请人
     */
    AGENT_ASSIGNED_ORG_MEDIATOR,
    /**
     * Only the agent-filed group has a first-time respondent constant alongside its mediator
     * constants; respondent notices for individuals and legal persons are in the group below.
     */
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,
    /***
     * 发送被申请人再通知
     * 发送被申请人第一次通知
     * 发送法人被申请人通知
     * 发送法人被申请人第一次通知
     */
    USER_ASSIGNED_ORG_RESPONDENT,
    USER_ASSIGNED_ORG_RESPONDENT_FIRST,
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,

    /***
     * 分配调解员后通知个人
     * 分配调解员后通知法人
     * 分配调解员后第一次通知个人
     * 分配调解员后第一次通知法人
     */
    USER_ASSIGNED_MEDIATOR,
    LEGAL_PERSON_ASSIGNED_MEDIATOR,
    USER_ASSIGNED_MEDIATOR_FIRST,
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,
    /***
     * 分配调解员后第一次通知代理人
     */
    AGENT_ASSIGNED_MEDIATOR_FIRST,
    /**
     * 聘任调解员通知（个人、法人、代理人），含首次聘任
     */
    USER_MEDIATOR_APPOINTMENT,
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,
    AGENT_MEDIATOR_APPOINTMENT,
    USER_MEDIATOR_APPOINTMENT_FIRST,
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    /***
     * 线下会面通知（个人、法人、代理人）
     */
    USER_ASSIGNED_OFFLINE_MEETING,
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,
    /***
     * 调查排期通知（个人、法人、代理人），含首次通知
     */
    USER_SURVEY_APPOINTMENT,
    LEGAL_PERSON_SURVEY_APPOINTMENT,
    AGENT_PERSON_SURVEY_APPOINTMENT,
    USER_SURVEY_APPOINTMENT_FIRST,
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,
    /***
     * 个人发起通知调解员
     * 法人发起通知调解员
     * 代理人通知调解员
     * 诉前代理人通知调解员
     */
    USER_NOTIFY_PUBLISH_MEDIATOR,
    MONAD_NOTIFY_PUBLISH_MEDIATOR,
    AGENT_NOTIFY_PUBLISH_MEDIATOR,
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,
    /***
     * 个人案件调解成功通知
     * 法人案件调解成功通知
     * 代理人案件调解成功通知
     */
    USER_NOTIFY_SUCCESSFUL_MEDIATION,
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,
    /***
     * 个人案件调解失败通知
     * 法人案件调解失败通知
     * 代理人案件调解失败通知
     */
    USER_NOTIFY_FAIL_MEDIATOR,
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION,
    AGENT_NOTIFY_FAIL_MEDIATOR,
    /***
     * 个人案件调解员重分配
     * 法人案件调解员重分配
     * 代理人案件调解员重分配
     */
    USER_NOTIFY__REALLOCATE_MEDIATOR,
    /**
     * The doubled underscore is part of the constant's name, so name() returns it as written and
     * valueOf needs it to find this constant; the same holds for the other two reallocation
     * constants.
     */
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,
    /***
     * 管理员线上通知
     */
    ADNIM_NOTIFY_ONLINE,
    /***
     * 机构通知新的纠纷
     * 机构通知其他机构转交的纠纷
     */
    ORGANIZATION_INFORM_NEW_DISPUTES,
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,
    /***
     * 机构申请重新分配调解员
     */
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,
    /***
     * 机构纠纷调解失败
     * 机构纠纷调解成功
     */
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,
    /***
     * 邀请调解员会面
     * 邀请诉前调解员会面
     * 邀请调查员会面
     */

    INVITED_MEETING_MEDIATOR,
    INVITED_MEETING_PETITION,
    INVITED_MEETING_SURVEY,
    /***
     * 发送验证码
     */
    USER_NOTIFY_SEND_VERIFICATION_CODE,
    /***
     * 通知案件转介
     */
    CUSTOMER_INFORM_TRANSFER_REFERRAL,
    /***
     * 案件撤销通知（申请人、被申请人、代理人、调解员、管理员）
     */
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,
    /**
     * Only the applicant side is split into FIRST and OTHER, and by personal or company;
     * respondent, agent, mediator, admin and petition-agent recipients each have a single constant
     * in this group.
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
    /***
     * 调解员撤销案件通知（申请人、被申请人、代理人、调解员、管理员）
     */
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_PERSONAL,
    /**
     * The mediator-initiated cancellation group has no FIRST/OTHER split and no petition-agent
     * constant, so code mirroring the group above cannot map every recipient one to one.
     */
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_COMPANY,
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    MEDIATOR_CANCEL_CASE_NOTICE_MEDIATOR,
    MEDIATOR_CANCEL_CASE_NOTICE_ADMIN,
    USER_REJECT_COMPLAINT,
    /***
     * 调解员分配
     */
    MEDIATOR_ALLOCATION,
    /***
     * 诉前代理人线下调查通知调解员
     */
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,
    /***
     * 诉前代理人调查通知调解员
     */
    AGENT_PETITION_SURVEY_MEDIATOR,
    /***
     * 诉前调解失败
     */
    AGENT_PETITION_FAIL_MEDIATOR,
    /***
     * 诉前调解成功
     */
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,
    /***
     * 诉前调解员重分配
     */
    AGENT_PETITION_REALLOCATE_MEDIATOR,
    /***
     * 诉前拒绝申请
     */
    AGENT_PETITION_REJECT_COMPLAINT,
    /**
     * 评价调解员调解服务，发送短信通知申请人
     */

    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,

    /**
     * This constant and the two that follow have no heading of their own; only their names tell
     * them apart from the applicant evaluation message above.
     */
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,

    AGENT_PETITION_APPLICANT_MESSAGE,

    AGENT_PETITION_REAPPLICANT_MESSAGE,
    /***
     * 案件超时处理定时计划-给申请人
     */
    CASE_MONITOR_PAST_TIME,
    /***
     * 定时计划 → 角色发送；-给调解员
     */
    CASE_MONITOR_AFTER_N_DAYS,

    /***
     * 通知临时调解员会面信息
     */
    NOTICE_TEMP_MEDIATOR_MEETING_INFO,
    /***
     * 线下会面
     */
    MEDIATOR_HELP_MEETING_OFFLINE,
    /***
     * 线上会面
     */
    MEDIATOR_HELP_MEETING_ONLINE,

    /***
     * 邀请调解员协助调解
     */
    INVITE_MEDIATOR_HELP,

    /***
     * 助理通知调解员
     */
    ASSISTANT_NOTIFY_PUBLISH_MEDIATOR,
    /***
     * 案件导入成功
     */
    CASE_IMPORT_SUCCESS,
    /***
     * 案件导入失败
     */
    CASE_IMPORT_FAIL,

    //----------共同会面老用户通知----------
    SCAVENGER_MEETING_JOINT_OLD,
    //----------共同会面新用户通知----------
    SCAVENGER_MEETING_JOINT_NEW,
    //----------线上会面，老用户通知----------
    SCAVENGER_MEETING_ONLINE_OLD,
    //----------线上会面，新用户通知----------
    SCAVENGER_MEETING_ONLINE_NEW,
    //----------审批通知 邀请----------
    SCAVENGER_MEETING_INVITESEND,
    //----------注册短信 第一次邀请加入----------
    SCAVENGER_USER_REGISTRATION_FIRST,
    //----------注册短信 非第一次邀请加入----------
    SCAVENGER_USER_REGISTRATION_EXIST,
    //----------短信通知 案件同步成功----------
    SCAVENGER_CASE_SYNC_SUCCESS,
    // ----------共同会面通知----------
    GZZC_MEETING_JOINT_NEW,
    // ----------会面通知----------
    ISTRATIVE_MEETING_JOINT,
    //----------审批拒绝通知----------
    APPROVAL_REJECT,
    //----------邀请会见短信----------
    INVITED_MEETING_CONFERENCE,

    //----------信访首次委托调解通知信访人（申请人）----------
    PETITION_MEETING_USER_APPOINTMENT,
    //---------- 信访拒绝通知信访人（申请人）----------
    PETITION_MEETING_REFUSE,
    //---------- 调解员发起调解通知信访人（申请人）----------
    PETITION_MEETING_INVITE_PETITIONER,
    //---------- 追加信访人（申请人）通知----------
    PETITION_MEETING_ADD,
    /**
     * The lone semicolon closes the constant list after its trailing comma; it would be required
     * before any field or method. New constants appended just above it keep every earlier ordinal,
     * while inserting one mid-list shifts the ordinal of each constant after it.
     */
    ;
}
