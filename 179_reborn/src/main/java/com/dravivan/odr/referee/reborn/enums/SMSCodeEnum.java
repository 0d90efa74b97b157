package com.dravivan.odr.referee.reborn.enums;

/**
 * Constants carry no text or fields, so each is told apart only by name() and ordinal(). Inserting
 * a constant shifts the ordinal of every later one, and valueOf(String) needs the exact
 * identifier, so any stored ordinal or name stops matching after a reorder or rename.
 */
public enum SMSCodeEnum {
    // 注册提醒
    USER_REGISTRATION_SUCCESS, // 个人 移到网上第三方注册 未注册
    LEGAL_PERSON_REGISTRATION_SUCCESS, // 法人 移到网上第三方注册
    /**
     * Each _FIRST constant is an independent value. Nothing in this enum links it to the
     * same-prefixed constant without _FIRST.
     */
    USER_REGISTRATION_SUCCESS_FIRST, // 个人 移到网上第三方注册 未注册 首次，登陆名
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST, // 法人 移到网上第三方注册 首次，登陆名
    AGENT_REGISTRATION_SUCCESS, // 代理人 移到网上第三方备案
    AGENT_REGISTRATION_SUCCESS_FIRST,// 代理人 移到网上第三方备案 首次，登陆名，密码
    ADMIN_REGISTRATION_SUCCESS, // 纠纷管理员 第三方机构备案 移到网上第三方备案
    PETITION_AGENT_REGISTRATION_SUCCESS,
    // 分配提醒
    USER_ASSIGNED_ORG_APPLICANT, // 分配机构 个人申请人 立案审核
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT, // 分配机构 法人申请人 立案审核
    AGENT_ASSIGNED_ORG_MEDIATOR,
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,
    USER_ASSIGNED_ORG_RESPONDENT, // 分配机构 个人被申请人 回访
    USER_ASSIGNED_ORG_RESPONDENT_FIRST, // 分配机构 个人被申请人 首次，登陆名
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT, // 分配机构 法人被申请人 回访
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST, // 分配机构 法人被申请人 首次，登陆名
    USER_ASSIGNED_MEDIATOR, // 分配调解员 登陆名
    LEGAL_PERSON_ASSIGNED_MEDIATOR,// 分配调解员 登陆名
    USER_ASSIGNED_MEDIATOR_FIRST, // 分配调解员 首次，登陆名
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST, // 分配调解员 首次，登陆名
    AGENT_ASSIGNED_MEDIATOR_FIRST,
    // 约见提醒
    USER_MEDIATOR_APPOINTMENT, // 约见人 个人 亲自约见人
    LEGAL_PERSON_MEDIATOR_APPOINTMENT, // 约见人 法人 亲自约见人
    AGENT_MEDIATOR_APPOINTMENT, // 约见人 代理人 亲自约见人
    USER_MEDIATOR_APPOINTMENT_FIRST, // 约见人 个人 首次，登陆名 亲自约见人
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST, // 约见人 法人 首次，登陆名 亲自约见人
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    USER_ASSIGNED_OFFLINE_MEETING, // 邀请参加线下调解会 个人申请人 亲自约见人线下调解会
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING, // 邀请参加线下调解会 法人申请人 亲自约见人线下调解会
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,
    // 回访提醒，登陆名
    USER_SURVEY_APPOINTMENT, // 回访人 个人申请人
    LEGAL_PERSON_SURVEY_APPOINTMENT, // 回访人 法人申请人
    AGENT_PERSON_SURVEY_APPOINTMENT,// 回访人 代理人
    // 回访提醒，首次，登陆名
    USER_SURVEY_APPOINTMENT_FIRST,
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,
    // 公布调解员
    USER_NOTIFY_PUBLISH_MEDIATOR, // 通知个人 发布调解员 登陆名
    MONAD_NOTIFY_PUBLISH_MEDIATOR, // 通知单位 发布调解员 登陆名
    AGENT_NOTIFY_PUBLISH_MEDIATOR, // 通知代理 发布调解员 登陆名
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,
    // 调解成功
    USER_NOTIFY_SUCCESSFUL_MEDIATION, // 个人 调解成功 登陆名
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,
    // 调解失败
    USER_NOTIFY_FAIL_MEDIATOR, // 个人 调解失败 登陆名
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION, // 法人 调解失败 登陆名
    AGENT_NOTIFY_FAIL_MEDIATOR,
    // 重新分配调解员
    USER_NOTIFY__REALLOCATE_MEDIATOR, // 个人 重新分配 登陆名
    /**
     * Same double underscore as the line above; lookups by name must keep it.
     */
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR, // 法人 重新分配 登陆名
    /**
     * Same double underscore; a single-underscore string makes valueOf throw
     * IllegalArgumentException.
     */
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,
    // 平台重新上线
    ADNIM_NOTIFY_ONLINE, // 通知纠纷管理员 线上纠纷调解平台已恢复使用,手机号，登陆名
    // 机构通知新纠纷
    ORGANIZATION_INFORM_NEW_DISPUTES, // 机构 通知新纠纷 登陆名
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES, // 机构 通知转交纠纷 登陆名
    // 机构申请重新分配调解员
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR, // 机构 申请重新分配 登陆名
    // 机构通知纠纷无法调解
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR, // 机构 通知纠纷无法调解 登陆名
    // 机构通知纠纷调解成功
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR, // 机构 通知纠纷调解成功 登陆名
    // 调解员线上调解会，被申请人，
    INVITED_MEETING_MEDIATOR,
    // 回访员线上调解会，申请人，
    INVITED_MEETING_SURVEY,
    // 通知用户发送验证码
    USER_NOTIFY_SEND_VERIFICATION_CODE,
    /*转诊用户通知*/
    CUSTOMER_INFORM_TRANSFER_REFERRAL, //尊敬的用户,感谢使用公共法律服务平台,您的询问已自动提交给{} ,该机构将通过电话或短信向您进行回复,您的回复将在我的询问中可查
    //撤案分配调解员，通知申请人
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL,
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    //撤案分配调解员，通知被申请人
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    //撤案分配调解员，通知调解员
    CANCEL_CASE_NOTICE_MEDIATOR,
    //撤案分配调解员，通知管理员
    CANCEL_CASE_NOTICE_ADMIN,
    //代理人撤案分配调解员，通知代理人
    CANCEL_CASE_NOTICE_PETITION_AGENT,
    //调解员撤案分配调解员，通知申请人
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_PERSONAL,
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_COMPANY,
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    //调解员撤案分配调解员，通知被申请
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    //调解员撤案分配调解员，通知调解员
    MEDIATOR_CANCEL_CASE_NOTICE_MEDIATOR,
    //调解员撤案分配调解员，通知管理员
    MEDIATOR_CANCEL_CASE_NOTICE_ADMIN,
    //用户调解撤区短信
    USER_REJECT_COMPLAINT,
    //案件分配调解员 人民调解收案调解员分配调解员后，通知纠纷申请人
    MEDIATOR_ALLOCATION,
    //代理人移动端撤案分配调解员、报结后，通知代理人
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,
    AGENT_PETITION_SURVEY_MEDIATOR,
    AGENT_PETITION_FAIL_MEDIATOR,
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,
    AGENT_PETITION_REALLOCATE_MEDIATOR,
    AGENT_PETITION_REJECT_COMPLAINT,
    //用户端，调解员评价，用户收到通知
    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,
    AGENT_PETITION_APPLICANT_MESSAGE,
    AGENT_PETITION_REAPPLICANT_MESSAGE,
    //案件监控，用于案件催办，超过时间收到
    CASE_MONITOR_PAST_TIME,
    //案件监控，用于案件催办，超过n天收到
    CASE_MONITOR_AFTER_N_DAYS,
    //指定驻场调解员，通知调解员，
    NOTICE_TEMP_MEDIATOR_MEETING_INFO,
    MEDIATOR_HELP_MEETING_OFFLINE,
    MEDIATOR_HELP_MEETING_ONLINE,
    INVITE_MEDIATOR_HELP,
    ASSISTANT_NOTIFY_PUBLISH_MEDIATOR,
    //案件法院有审核，发布案件通知，默认自动审核成功
    CASE_IMPORT_SUCCESS,
    CASE_IMPORT_FAIL,
    //发起线下驻场调解(组调)-已注册
    SCAVENGER_MEETING_JOINT_OLD,
    //发起线下驻场调解(组调)-未能查询到注册信息
    SCAVENGER_MEETING_JOINT_NEW,
    //邀请线上驻场调解-已注册
    SCAVENGER_MEETING_ONLINE_OLD,
    //邀请线上驻场调解-未能查询到注册信息
    SCAVENGER_MEETING_ONLINE_NEW,
    // 出具邀请函
    SCAVENGER_MEETING_INVITESEND,
    //未在网上第三方注册的出车案件的首次注册通知
    SCAVENGER_USER_REGISTRATION_FIRST,
    //已在网上第三方注册的出车案件的通知
    SCAVENGER_USER_REGISTRATION_EXIST,
    //驻场案件同步成功
    SCAVENGER_CASE_SYNC_SUCCESS,
    //邀请驻场调解员线上组调
    ZC_MEETING_JOINT_NEW,
    //非诉调解-组调-线下调解
    ISTRATIVE_MEETING_JOINT,
    //审核驳回，发送用户短信
    APPROVAL_REJECT,
    //法院邀请调解情况发送验证码-未注册
    MEETING_INVITATION_COURT_NOT_REGISTER,
    //法院邀请调解情况发送验证码-已注册
    MEETING_INVITATION_COURT_REGISTER
}
