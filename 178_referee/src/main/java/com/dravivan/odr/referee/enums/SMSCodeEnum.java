/*
 * Enumerates notification codes, grouped by event and recipient, that carry no fields, so each
 * constant's only text is its declared name. A string is turned into a constant through valueOf,
 * which needs an exact match, including the double underscores in names such as
 * USER_NOTIFY__REALLOCATE_MEDIATOR, and throws IllegalArgumentException for an unknown name and
 * NullPointerException for null. The comments above the constants group them by purpose. Position
 * matters only to ordinal() and compareTo(), which shift for every later constant whenever one is
 * inserted before it.
 */
package com.dravivan.odr.referee.enums;

public enum SMSCodeEnum {

    // 用户注册成功
    USER_REGISTRATION_SUCCESS,
    // 法人注册成功
    LEGAL_PERSON_REGISTRATION_SUCCESS,
    // 用户注册成功且申请调解
    USER_REGISTRATION_SUCCESS_FIRST,
    // 法人注册成功且申请调解
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,
    // 代理人注册成功
    AGENT_REGISTRATION_SUCCESS,
    // 代理人注册成功且主动申请
    AGENT_REGISTRATION_SUCCESS_FIRST,
    // 管理员注册成功
    ADMIN_REGISTRATION_SUCCESS,
    // 信访代理人注册成功
    PETITION_AGENT_REGISTRATION_SUCCESS,
    // 用户申请分配调解组织
    USER_ASSIGNED_ORG_APPLICANT,
    // 法人申请分配调解组织
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,
    // 代理人申请分配调解员
    AGENT_ASSIGNED_ORG_MEDIATOR,
    // 代理人申请分配调解员且主动发起
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,
    // 代理人申请分配调解组织
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,
    // 用户申请被调解分配调解组织
    USER_ASSIGNED_ORG_RESPONDENT,
    // 用户申请被调解分配调解组织且主动发起
    USER_ASSIGNED_ORG_RESPONDENT_FIRST,
    // 法人申请被调解分配调解组织
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,
    // 法人申请被调解分配调解组织且主动发起
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,
    // 调解组织分配询问至用户公民
    USER_ASSIGNED_MEDIATOR,
    // 调解组织分配询问至用户法人
    LEGAL_PERSON_ASSIGNED_MEDIATOR,
    // 调解组织分配询问至用户公民且主动申请
    USER_ASSIGNED_MEDIATOR_FIRST,
    // 调解组织分配询问至用户法人且主动申请
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,
    // 调解组织分配询问至代理人且主动申请
    AGENT_ASSIGNED_MEDIATOR_FIRST,
    // 线下会议预约分配调解员公民
    USER_MEDIATOR_APPOINTMENT,
    // 线下会议预约分配调解员法人
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,
    // 线下会议预约分配调解员律师或代理人
    AGENT_MEDIATOR_APPOINTMENT,
    // 线下会议预约分配调解员公民且主动发起
    USER_MEDIATOR_APPOINTMENT_FIRST,
    // 线下会议预约分配调解员法人且主动发起
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    // 线下会议预约分配调解员律师或代理人且主动发起
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    // 用户被邀请参加现场会议
    USER_ASSIGNED_OFFLINE_MEETING,
    // 法人被邀请参加现场会议
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,
    // 代理人被邀请参加现场会议
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,
    // 用户分配勘验预约
    USER_SURVEY_APPOINTMENT,
    // 法人分配勘验预约
    LEGAL_PERSON_SURVEY_APPOINTMENT,
    // 代理人分配勘验预约
    AGENT_PERSON_SURVEY_APPOINTMENT,
    // 用户分配勘验预约且主动发起
    USER_SURVEY_APPOINTMENT_FIRST,
    // 法人分配勘验预约且主动发起
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,
    // 代理人分配勘验预约且主动发起
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,
    // 用户被受理调解组织通知
    USER_NOTIFY_PUBLISH_MEDIATOR,
    // 法人被受理调解组织通知
    MONAD_NOTIFY_PUBLISH_MEDIATOR,
    // 代理人被受理调解组织通知
    AGENT_NOTIFY_PUBLISH_MEDIATOR,
    // 信访代理人被受理调解组织通知
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,
    // 用户被通知调解成功
    USER_NOTIFY_SUCCESSFUL_MEDIATION,
    // 法人被通知调解成功
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,
    // 代理人被通知调解成功
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,
    // 用户被通知调解失败
    USER_NOTIFY_FAIL_MEDIATOR,
    // 法人被通知调解失败
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION,
    // 代理人被通知调解失败
    AGENT_NOTIFY_FAIL_MEDIATOR,
    // 用户被通知调解重新分配
    USER_NOTIFY__REALLOCATE_MEDIATOR,
    // 法人被通知调解重新分配
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,
    // 代理人被通知调解重新分配
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,
    // 系统调解组织电子印章到期通知
    ADNIM_NOTIFY_ONLINE,
    // 调解组织受理新纠纷通知
    ORGANIZATION_INFORM_NEW_DISPUTES,
    // 调解组织受理其他组织转办纠纷通知
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,
    // 调解组织调解员申请重新分配通知
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,
    // 调解组织纠纷调解失败通知
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,
    // 调解组织纠纷调解成功通知
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,
    // 调解员会议邀请通知
    INVITED_MEETING_MEDIATOR,
    // 当前调解员通知
    INVITED_MEETING_SURVEY,

    // 发送验证码
    USER_NOTIFY_SEND_VERIFICATION_CODE,
    // 客户信息移交至业务中心
    CUSTOMER_INFORM_TRANSFER_REFERRAL,
    // 撤销通知-申请人-个人
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,
    // 撤销通知-非主动申请人-个人
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL,
    // 撤销通知-申请人-法人
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,
    // 撤销通知-非主动申请人-法人
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,
    // 撤销通知-申请人-律师
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    // 撤销通知-被申请人-个人
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    // 撤销通知-被申请人-法人
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    // 撤销通知-被申请人-律师
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    // 撤销通知-调解员
    CANCEL_CASE_NOTICE_MEDIATOR,
    // 撤销通知-管理员
    CANCEL_CASE_NOTICE_ADMIN,
    // 撤销通知-信访代理人
    CANCEL_CASE_NOTICE_PETITION_AGENT,

    // 调解员回访撤销通知-申请人-个人
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_PERSONAL,
    // 调解员回访撤销通知-申请人-法人
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_COMPANY,
    // 调解员回访撤销通知-申请人-律师
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    // 调解员回访撤销通知-被申请人-个人
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    // 调解员回访撤销通知-被申请人-法人
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    // 调解员回访撤销通知-被申请人-律师
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    // 调解员回访撤销通知-调解员
    MEDIATOR_CANCEL_CASE_NOTICE_MEDIATOR,
    // 调解员回访撤销通知-管理员
    MEDIATOR_CANCEL_CASE_NOTICE_ADMIN,

    // 法人被驳回投诉
    USER_REJECT_COMPLAINT,
    // 调解员被分配到纠纷
    MEDIATOR_ALLOCATION,
    // 调解员云受理信访通知
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,
    // 信访主动受理通知
    AGENT_PETITION_SURVEY_MEDIATOR,
    // 信访纠纷调解失败通知
    AGENT_PETITION_FAIL_MEDIATOR,
    // 信访纠纷调解成功通知
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,
    // 信访纠纷调解重新分配通知
    AGENT_PETITION_REALLOCATE_MEDIATOR,
    // 信访纠纷驳回投诉通知
    AGENT_PETITION_REJECT_COMPLAINT,

    /**
     * The four message codes starting here have no descriptive comment, so their names are the
     * only description they carry.
     */
    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,

    /**
     * Differs from the constant above only by the RE in REAPPLICANT, so a two-letter slip in a
     * string passed to valueOf selects the other code without any error.
     */
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,

    /**
     * Uses the AGENT_PETITION prefix shared with the petition codes declared above, but it is a
     * separate constant with its own name.
     */
    AGENT_PETITION_APPLICANT_MESSAGE,

    /**
     * Pairs with AGENT_PETITION_APPLICANT_MESSAGE in the same way that the two evaluation codes
     * pair with each other, again differing only by the RE prefix.
     */
    AGENT_PETITION_REAPPLICANT_MESSAGE,

    // 案件督办已超时：
    CASE_MONITOR_PAST_TIME,

    // 案件督办拟超时：
    CASE_MONITOR_AFTER_N_DAYS,

    // 临时协助调解员
    NOTICE_TEMP_MEDIATOR_MEETING_INFO,

    // 协助调解线下会议
    MEDIATOR_HELP_MEETING_OFFLINE,

    // 邀请协助调解员线上会议
    MEDIATOR_HELP_MEETING_ONLINE,

    // 邀请协助调解员
    INVITE_MEDIATOR_HELP,
    //调解员会议邀请不注册链接
    ASSISTANT_NOTIFY_PUBLISH_MEDIATOR,

    // 案件导入成功
    CASE_IMPORT_SUCCESS,
    // 案件导入失败
    CASE_IMPORT_FAIL,

    // 司法会议组织人邀请联调  老
    SCAVENGER_MEETING_JOINT_OLD,
    // 司法会议组织人邀请联调  新
    SCAVENGER_MEETING_JOINT_NEW,
    // 在线送达邀请参会人 老
    SCAVENGER_MEETING_ONLINE_OLD,
    // 在线送达邀请参会人 新
    SCAVENGER_MEETING_ONLINE_NEW,
    // 邀请参会优化后加入会议室短信
    SCAVENGER_MEETING_INVITESEND,
    // 调解线调解员邀请联调 首次注册用户  老
    SCAVENGER_USER_REGISTRATION_FIRST,
    // 调解线调解员邀请联调 注册过用户   老
    SCAVENGER_USER_REGISTRATION_EXIST,
    // 调解线调解员邀请联调 案件信息同步  老
    SCAVENGER_CASE_SYNC_SUCCESS,

    // 行政会议邀请联调  老
    ZC_MEETING_JOINT_NEW,
    // 行政会议邀请联调  新
    ISTRATIVE_MEETING_JOINT,
    //审批驳回通知
    APPROVAL_REJECT,
    //邀请单位
    MEETING_INVITATION_COURT_NOT_REGISTER,
    /**
     * Belongs to the same invitation group as the constant before it; the two names differ only by
     * the NOT_ segment, and valueOf keeps them apart.
     */
    MEETING_INVITATION_COURT_REGISTER,

    //调解线调解员邀请联调
    SYNC_ADD_MEETING_SMS,
    /**
     * Both SYNCTJ_ codes here fall under the group comment above SYNC_ADD_MEETING_SMS; SYNC_ and
     * SYNCTJ_ names coexist as distinct constants, so the prefix must be matched exactly.
     */
    SYNCTJ_ADD_MEETING_SMS,
    /**
     * Separate from SYNC_USER_DOC_SMS declared further down despite the shared USER_DOC_SMS
     * ending; code that handles one does not cover the other.
     */
    SYNCTJ_USER_DOC_SMS,
    //调查线调查员邀请联调
    SD_NOTICE_SMS,
    /**
     * Shares the group comment with SD_NOTICE_SMS; SD_ADD_MEETING_CHAT_SMS near the end is a
     * different constant with the same prefix.
     */
    SD_ADD_MEETING_SMS,

    //调解线调解员完成答疑逻辑短信
    SYNC_APPLICANT_ANSWER_SMS,
    SYNC_MEDIATOR_FINISH_ANSWER,

    /**
     * This constant and SYNC_USER_SIGN_AGAIN carry no comment of their own and sit between the
     * answer codes and the document code.
     */
    SYNC_ADD_QUESTION_SMS,
    SYNC_USER_SIGN_AGAIN,

    /**
     * Has no group comment of its own; it is the SYNC_ counterpart of SYNCTJ_USER_DOC_SMS.
     */
    SYNC_USER_DOC_SMS,

    //网格员端短信通知权限
    GRID_OPERATOR_REGISTRATION_SUCCESS,
    /**
     * These three codes belong to the grid-operator group introduced above
     * GRID_OPERATOR_REGISTRATION_SUCCESS and share its GRID_OPERATOR_ prefix.
     */
    GRID_OPERATOR_CASE_ACCEPT,
    GRID_OPERATOR_CASE_ASSIGN_MEDIATOR,
    GRID_OPERATOR_CASE_COMPLETED,
    // 调解员添加议题
    SYNCTJ_ADD_MEETING_CHAT_SMS,
    // 添加讨论组
    SD_ADD_MEETING_CHAT_SMS,
    // 签字短信提醒
    GZZC_SIGN_SMS
    ;
}
