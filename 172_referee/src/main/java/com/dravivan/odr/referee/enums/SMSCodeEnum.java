package com.dravivan.odr.referee.enums;

/**
 * Keys for SMS notices. The constants carry no fields, so only a constant's name and its position
 * identify it. Renaming one changes what name() and valueOf() use, and inserting or removing one
 * shifts ordinal() for every later constant.
 */
public enum SMSCodeEnum {
    /**
     * Most notices come as a family with one key per recipient, marked by prefix: USER,
     * LEGAL_PERSON or MONAD, AGENT, and AGENT_PETITION. A new notice needs a key for each
     * recipient it reaches.
     */
    USER_MOBILE_PHONE_SMS, //验证码
    USER_REGISTRATION_SUCCESS, //注册成功
    LEGAL_PERSON_REGISTRATION_SUCCESS, //法人注册成功
    /**
     * Keys ending in _FIRST are separate constants beside the plain key with the same stem. Per
     * their comments they cover a recipient's first visit or login.
     */
    USER_REGISTRATION_SUCCESS_FIRST, //注册成功返回用通知
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,//法人首次登录返回用通知
    AGENT_NEW_APPROVAL_SUCCESS, //代理申请新增
    AGENT_REGISTRATION_SUCCESS, //代理注册成功
    AGENT_REGISTRATION_SUCCESS_FIRST, //代理首次登录返回用通知
    ADMIN_REGISTRATION_SUCCESS, //管理员角色注册成功
    PETITION_AGENT_REGISTRATION_SUCCESS, ///信访代理注册成功
    USER_ASSIGNED_ORG_APPLICANT, ///分配调解员-通知当事人申请人
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT, //分配调解员-通知法人申请人
    AGENT_ASSIGNED_ORG_MEDIATOR, //分配调解员-通知代理人被代理人
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST, //分配调解员-通知首次代理人被代理人
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST, //分配调解员-通知法人被代理人
    USER_ASSIGNED_ORG_RESPONDENT, //分配调解员-通知当事人被申请人
    USER_ASSIGNED_ORG_RESPONDENT_FIRST, //分配调解员-通知当事人被申请人首次
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT, //分配调解员-通知法人被申请人
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST, //分配调解员-被申请人首次
    USER_ASSIGNED_MEDIATOR, //分配调解员-分配机构
    LEGAL_PERSON_ASSIGNED_MEDIATOR, //分配调解员-分配机构法人
    USER_ASSIGNED_MEDIATOR_FIRST, //分配调解员-分配机构首次
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST, //分配调解员-分配给机构-法人
    AGENT_ASSIGNED_MEDIATOR_FIRST, //分配调解员-代理人首次
    USER_MEDIATOR_APPOINTMENT,//约定调解时间-当事人
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,//约定调解时间-法人
    AGENT_MEDIATOR_APPOINTMENT,//约定调解时间-代理人
    USER_MEDIATOR_APPOINTMENT_FIRST,//约定调解时间-当事人首次访问
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,//约定调解时间-法人首次访问
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,//约定调解时间-代理人首次访问
    USER_ASSIGNED_OFFLINE_MEETING,//指定线下调解-当事人
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,//指定线下调解-法人
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,//指定线下调解-代理人
    USER_SURVEY_APPOINTMENT,//初访时间-当事人
    LEGAL_PERSON_SURVEY_APPOINTMENT,//初访时间-法人
    AGENT_PERSON_SURVEY_APPOINTMENT,//初访时间-代理人
    USER_SURVEY_APPOINTMENT_FIRST,//初访时间-当事人首次访问
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,//初访时间-法人
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,//初访时间-代理人

    /**
     * The groups from here on each cover one case event, with one key per recipient. Keep the
     * group's keys in step when adding a recipient.
     */
    USER_NOTIFY_PUBLISH_MEDIATOR,  ///调解室公布调解结果-当事人
    MONAD_NOTIFY_PUBLISH_MEDIATOR,
    AGENT_NOTIFY_PUBLISH_MEDIATOR,  ///调解室公布调解结果-代理人
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,  ///信访调解室公布调解结果-代理人

    USER_NOTIFY_SUCCESSFUL_MEDIATION, ///调解成功-调解员公布给当事人
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,///调解成功-调解员公布给法人
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,///调解成功-调解员公布给代理人

    USER_NOTIFY_FAIL_MEDIATOR, ///调解失败-通知调解员-当事人
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION, ///调解失败-通知调解员-法人
    AGENT_NOTIFY_FAIL_MEDIATOR,///调解失败-通知调解员-代理人

    USER_NOTIFY__REALLOCATE_MEDIATOR, ///调解室须重新分配调解员-当事人
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR, ///调解室须重新分配调解员-法人
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,///调解室须重新分配调解员-代理人

    ADNIM_NOTIFY_ONLINE,///管理员-通知近期是否能上线-管理员

    ORGANIZATION_INFORM_NEW_DISPUTES,///机构-通知有新纠纷需要处理-机构
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,///机构-通知有其他人调解员转交纠纷-机构
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,///机构-申请重新分配调解员-机构
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,///机构-纠纷调解失败-机构
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,///机构-纠纷调解成功-机构

    INVITED_MEETING_MEDIATOR, ///邀请当事人调解-邀请人
    INVITED_MEETING_SURVEY, ///邀请当事人初访-邀请人

    USER_NOTIFY_SEND_VERIFICATION_CODE, ///给当事人发送验证码-当事人

    CUSTOMER_INFORM_TRANSFER_REFERRAL, ///客服-通知有纠纷需要转诊-客服

    //申请人 被申请人 机构 联系人 机构管理员 调解员
    // 无论是当事人 法人 代理人 这些人均可收到信息
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,  //取消案件通知-首申个人
    /**
     * Cancellation has a key for every kind of recipient: first or other applicant (personal or
     * company), applicant agent, respondent (personal, company or agent), mediator, org admin and
     * petition agent.
     */
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL, //取消案件通知-他申个人
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,//取消案件通知-首申机构
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,//取消案件通知-他申机构
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,//取消案件通知-申请代理人
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,//取消案件通知-被申个人
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,//取消案件通知-被申机构
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,//取消案件通知-被申代理人
    CANCEL_CASE_NOTICE_MEDIATOR,//取消案件通知-调解员
    CANCEL_CASE_NOTICE_ADMIN,//取消案件通知-机构管理员
    CANCEL_CASE_NOTICE_PETITION_AGENT,//信访代理人-取消案件通知

    USER_REJECT_COMPLAINT, ///调解员拒绝诉愿-调解员

    MEDIATOR_ALLOCATION, //重新分配调解员-调解员

    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,//指定线下初访-信访代理人
    AGENT_PETITION_SURVEY_MEDIATOR,//初访时间-信访代理人
    AGENT_PETITION_FAIL_MEDIATOR,//信访调解失败
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,//信访调解成功
    AGENT_PETITION_REALLOCATE_MEDIATOR,//信访须重新分配调解员
    AGENT_PETITION_REJECT_COMPLAINT,//管理员-信访拒绝诉愿-信访管理员

    EVALUATE_MEDIATOR_APPLICANT_MESSAGE, //评估调解员-申请人和被申请人-输机构申请人和调解员
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE, //评估调解员-申请人和被申请人-输机构被申请人和调解员
    AGENT_PETITION_APPLICANT_MESSAGE, //评估调解员-申请人和被申请人-信访申请人
    AGENT_PETITION_REAPPLICANT_MESSAGE, //评估调解员-申请人和被申请人-信访被申请人

    CASE_MONITOR_PAST_TIME, //案件监控过时提醒
    CASE_MONITOR_AFTER_N_DAYS, //案件监控多少天提醒
    USER_ACCOUNT_PASSWORD_TIPS,//密码找回短信
    ADMIN_EXTEND_SUCCESS, //管理员延期成功
    PARTY_EXTEND_SUCCESS, //当事人延期成功
    AGENT_EXTEND_SUCCESS, //代理人延期成功

    USER_NOTIFY_PUBLISH_RECORD,///调解笔录申请公布给当事人
    MONAD_NOTIFY_PUBLISH_RECORD,///调解笔录申请公布给法人
    AGENT_NOTIFY_PUBLISH_RECORD,///调解笔录申请公布给代理人

    USER_NOTIFY_PUBLISH_NO_DISSENT,///对调解协议无异议申请公布给当事人
    MONAD_NOTIFY_PUBLISH_NO_DISSENT,///对调解协议无异议申请公布给法人
    AGENT_NOTIFY_PUBLISH_NO_DISSENT,///对调解协议无异议申请公布给代理人

    USER_NOTIFY_PUBLISH_UNDISPUTED, ///对调解结果无异议申请公布给当事人
    MONAD_NOTIFY_PUBLISH_UNDISPUTED, ///对调解结果无异议申请公布给法人
    AGENT_NOTIFY_PUBLISH_UNDISPUTED, ///对调解结果无异议申请公布给代理人

    YT_NOTIFY_ADMIN, ///接口未配置-通知管理员

    PARTY_GONGDAO_REGISTER, ///共道注册成功—发送给当事人
    MEDIATOR_EXTEND_SMS, //调解员延期提醒
    /**
     * Keys ending in _RELATE are separate from the plain and _FIRST keys with the same stem. Per
     * their comments they cover rescheduled appointments and already-linked registrations.
     */
    USER_MEDIATOR_APPOINTMENT_RELATE,//重新约定调解时间-当事人
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_RELATE,//重新约定调解时间-法人
    AGENT_PERSON_MEDIATOR_APPOINTMENT_RELATE,//重新约定调解时间-代理人
    USER_SURVEY_APPOINTMENT_RELATE,//重新约定初访时间-当事人
    LEGAL_PERSON_SURVEY_APPOINTMENT_RELATE,//重新约定初访时间-法人
    AGENT_PERSON_SURVEY_APPOINTMENT_RELATE,//重新约定初访时间-代理人
    USER_REGISTRATION_SUCCESS_RELATE, // 用户注册成功已关联
    LEGAL_PERSON_REGISTRATION_SUCCESS_RELATE, // 法人注册成功已关联

    USER_ASSIGNED_MEDIATOR_RELATE, //分配调解员-分配机构
    LEGAL_PERSON_ASSIGNED_MEDIATOR_RELATE, //分配调解员-分配机构法人
    USER_ASSIGNED_ORG_RESPONDENT_RELATE, //分配调解员-通知当事人被申请人
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_RELATE, //分配调解员-通知法人被申请人
    AGENT_ASSIGNED_ORG_RESPONDENT_RELATE,  ///分配调解员-通知代理人被申请人

    AGENT_PETITION_SURVEY_MEDIATOR_RELATE,//重新约定初访时间
    AGENT_PETITION_SURVEY_MEDIATOR_FIRST,//初访时间-信访代理首次登录

    FINANCIAL_URGE_PERFORM_RESPONDENT,//金融申请共调申诉，当事人通知-督促履行
    FINANCIAL_WITHDRAW_RESPONDENT,//金融申请共调电子回执-撤回申诉
    FINANCIAL_SAVE_CASE_RESPONDENT,//金融申请共调电子回执-存入待办
    FINANCIAL_REMINDER_RESPONDENT,//金融申请共调电子回执-不在提醒
    FINANCIAL_COMPRM_STATEMENT_RESPONDENT,//金融申请共调-介绍独任调解员初步查明错误的订单
    FINANCIAL_MEDIATION_EFFECT_RESPONDENT,//金融申请共调-介绍订单调解帘子
    FINANCIAL_CASE_ACCEPT_NOTICE,//金融电子回执申请共调-立案通知
    /**
     * The 15-day and 20-day periods in these comments are not held or checked by this enum.
     */
    FINANCIAL_EXCEED_DEADLINE,//金融申请共调-15天未回执
    THE_INSTITUTION_HAS_NOT_ACCEPTED,//机构申请共调-20天未受理
    FORCE_UPDATE_PWD,//触发强制修改密码
    USER_JUDICIAL_CONFIRM_BOOK_SUCCESS,//发送司法确认短信
    USER_MEDIATION_APPLY_BOOK_SUCCESS,//申请调解书短信
    CASE_THREE_DAYS_COUNTDOWN_REMINDER,//三天倒计时
    FINANCIAL_PAYMENT_ORDER_RESPONDENT,//共调-向被申请人通知进入支付令程序

    /**
     * The semicolon after DEFAULT_SMS ends the constant list, so new keys go above it.
     */
    DEFAULT_SMS; //默认链接
}
