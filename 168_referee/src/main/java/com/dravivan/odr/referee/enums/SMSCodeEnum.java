package com.dravivan.odr.referee.enums;

/**
 * 短信code
 */
public enum SMSCodeEnum {

    // 用户注册成功通知
    USER_REGISTRATION_SUCCESS,

    // 法人注册成功通知
    LEGAL_PERSON_REGISTRATION_SUCCESS,

    // 用户注册首次登录通知
    USER_REGISTRATION_SUCCESS_FIRST,

    // 法人注册首次登录通知
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,

    // 调解员新批准通知
    AGENT_NEW_APPROVAL_SUCCESS,

    // 调解员注册成功通知
    AGENT_REGISTRATION_SUCCESS,

    // 调解员注册首次登录通知
    AGENT_REGISTRATION_SUCCESS_FIRST,

    // 区域管理员/机构管理员注册成功通知
    ADMIN_REGISTRATION_SUCCESS,

    // 信访干部注册成功通知
    PETITION_AGENT_REGISTRATION_SUCCESS,

    // 用户申请人选中通知(分配机构阶段)
    USER_ASSIGNED_ORG_APPLICANT,

    // 法人申请人选中机构通知(分配机构阶段)
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,

    // 调解员分配机构通知(分配机构阶段)
    AGENT_ASSIGNED_ORG_MEDIATOR,

    // 调解员找申请人通知(分配机构阶段)
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,

    // 调解员找被申请人通知(分配机构阶段)
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,

    // 用户被申请人选中通知(分配机构阶段)
    USER_ASSIGNED_ORG_RESPONDENT,

    // 用户被申请人首次选中通知(分配机构阶段)
    USER_ASSIGNED_ORG_RESPONDENT_FIRST,

    // 法人被申请人选中通知(分配机构阶段)
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,

    // 法人被申请人首次选中通知(分配机构阶段)
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,

    // 用户选中申请人调解员(分配调解员阶段)
    USER_ASSIGNED_MEDIATOR,

    // 法人选中申请人调解员(分配调解员阶段)
    LEGAL_PERSON_ASSIGNED_MEDIATOR,

    // 用户首次选中申请人调解员(分配调解员阶段)
    USER_ASSIGNED_MEDIATOR_FIRST,

    // 法人首次选中申请人调解员(分配调解员阶段)
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,

    // 调解员找申请人(分配调解员阶段)
    AGENT_ASSIGNED_MEDIATOR_FIRST,

    // 用户预约调解时间(调解员预约阶段)
    USER_MEDIATOR_APPOINTMENT,

    // 法人预约调解时间(调解员预约阶段)
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,

    // 调解员预约调解时间(调解员预约阶段)
    AGENT_MEDIATOR_APPOINTMENT,

    // 用户首次预约调解时间(调解员预约阶段)
    USER_MEDIATOR_APPOINTMENT_FIRST,

    // 法人首次预约调解时间(调解员预约阶段)
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,

    // 调解员首次预约调解时间(调解员预约阶段)
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,

    // 平台约线下见面通知(调解员预约阶段)
    USER_ASSIGNED_OFFLINE_MEETING,

    // 平台约线下见面通知(调解员预约阶段)
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,

    // 平台约线下见面通知(调解员预约阶段)
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,

    // 用户预约调查时间(调解员预约阶段)
    USER_SURVEY_APPOINTMENT,

    // 法人预约调查时间(调解员预约阶段)
    LEGAL_PERSON_SURVEY_APPOINTMENT,

    // 调解员预约调查时间(调解员预约阶段)
    AGENT_PERSON_SURVEY_APPOINTMENT,

    // 用户首次预约调查时间(调解员预约阶段)
    USER_SURVEY_APPOINTMENT_FIRST,

    // 法人首次预约调查时间(调解员预约阶段)
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,

    // 调解员首次预约调查时间(调解员预约阶段)
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,

    // 用户通知发布调解记录(调解记录发布阶段)
    USER_NOTIFY_PUBLISH_MEDIATOR,

    // 法人通知发布调解记录(调解记录发布阶段)
    MONAD_NOTIFY_PUBLISH_MEDIATOR,

    // 调解员通知发布调解记录(调解记录发布阶段)
    AGENT_NOTIFY_PUBLISH_MEDIATOR,

    // 调解员通知发布调解记录(信访记录发布阶段)
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,

    // 用户通知调解成功(调解记录发布阶段)
    USER_NOTIFY_SUCCESSFUL_MEDIATION,

    // 法人通知调解成功(调解记录发布阶段)
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,

    // 调解员通知调解成功(调解记录发布阶段)
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,

    // 用户通知调解失败(调解记录发布阶段)
    USER_NOTIFY_FAIL_MEDIATOR,

    // 法人通知调解失败(调解记录发布阶段)
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION,

    // 调解员通知调解失败(调解记录发布阶段)
    AGENT_NOTIFY_FAIL_MEDIATOR,

    // 用户通知调解重新分配(调解记录发布阶段)
    USER_NOTIFY__REALLOCATE_MEDIATOR,

    // 法人通知调解重新分配(调解记录发布阶段)
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,

    // 调解员通知调解重新分配(调解记录发布阶段)
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,

    // 管理员通知调解记录登网审核(调解记录发布阶段)
    ADNIM_NOTIFY_ONLINE,

    // 第三方机构通报纠纷信息(调解员通知阶段)
    ORGANIZATION_INFORM_NEW_DISPUTES,

    // 第三方机构通报其他类转单信息(调解员通知阶段)
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,

    // 第三方机构申请批量重新分配调解员(调解员通知阶段)
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,

    /**
     * This enum has no fields, so the constant name is the whole code. valueOf matches it exactly,
     * renaming a constant changes the string it resolves from, and inserting one anywhere but the
     * end shifts the ordinal of every later constant.
     */
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,

    /**
     * Some entries share a description yet are distinct codes: the three OFFLINE_MEETING entries,
     * and EVALUATE_MEDIATOR_*_MESSAGE against AGENT_PETITION_*_MESSAGE. Choose by name, not by
     * comment. Names such as USER_NOTIFY__REALLOCATE_MEDIATOR and ADNIM_NOTIFY_ONLINE must be used
     * exactly as written.
     */
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,

    // 邀请当事人确认调解员线下会面
    INVITED_MEETING_MEDIATOR,

    // 邀请当事人确认调查时间线下会面
    INVITED_MEETING_SURVEY,

    // 用户通知发送短信验证码
    USER_NOTIFY_SEND_VERIFICATION_CODE,

    // 客服通知转单
    CUSTOMER_INFORM_TRANSFER_REFERRAL,

    // 取消案件—一方当事人已撤回调解申请(申请人-个人)
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,

    // 取消案件—另一方当事人不同意调解(申请人-个人)
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL,

    // 取消案件—一方当事人已撤回调解申请(申请人-企业)
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,

    // 取消案件—另一方当事人不同意调解（申请人-企业）
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,

    // 取消案件—一方当事人已撤回调解申请（申请人-代理人）
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,

    // 取消案件—一方当事人已撤回调解申请（被申请人-个人）
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,

    // 取消案件—一方当事人已撤回调解申请（被申请人-企业）
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,

    // 取消案件—一方当事人已撤回调解申请（被申请人-代理人）
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,

    // 取消案件—一方当事人已撤回调解申请（调解员）
    CANCEL_CASE_NOTICE_MEDIATOR,

    // 取消案件—申请人已撤回调解申请（机构管理员）
    CANCEL_CASE_NOTICE_ADMIN,

    // 取消案件—一方当事人已撤回调解申请（信访干部）
    CANCEL_CASE_NOTICE_PETITION_AGENT,

    // 机构管理员驳回调解申请（用户）
    USER_REJECT_COMPLAINT,

    // 调解员分配调解室通知
    MEDIATOR_ALLOCATION,

    // 调解员找申请人调查
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,

    // 信访干部约调解员调查
    AGENT_PETITION_SURVEY_MEDIATOR,

    // 调解失败通知信访干部
    AGENT_PETITION_FAIL_MEDIATOR,

    // 调解成功通知信访干部
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,

    // 调解重新分配通知信访干部
    AGENT_PETITION_REALLOCATE_MEDIATOR,

    // 不予受理/撤销信访投诉通知信访干部
    AGENT_PETITION_REJECT_COMPLAINT,

    // 评价调解员—给申请人发送评价链接
    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,

    // 评价调解员—给被申请人发送评价链接
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,

    // 评价调解员—给申请人发送评价链接
    AGENT_PETITION_APPLICANT_MESSAGE,

    // 评价调解员—给被申请人发送评价链接
    AGENT_PETITION_REAPPLICANT_MESSAGE,

    // 案件逾期
    CASE_MONITOR_PAST_TIME,

    // 案件催办
    CASE_MONITOR_AFTER_N_DAYS,

    // 用户密码提醒
    USER_ACCOUNT_PASSWORD_TIPS,

    // 管理员同意延期
    ADMIN_EXTEND_SUCCESS,

    // 当事人同意延期
    PARTY_EXTEND_SUCCESS,

    // 代理人同意延期
    AGENT_EXTEND_SUCCESS,

    // 用户通知发布调解记录(调解记录发布阶段)
    USER_NOTIFY_PUBLISH_RECORD,

    // 法人通知发布调解记录(调解记录发布阶段)
    MONAD_NOTIFY_PUBLISH_RECORD,

    // 调解员通知发布调解记录(调解记录发布阶段)
    AGENT_NOTIFY_PUBLISH_RECORD,

    // 用户通知发布未达成协议调解记录(调解记录发布阶段)
    USER_NOTIFY_PUBLISH_NO_DISSENT,

    // 法人通知发布未达成协议调解记录(调解记录发布阶段)
    MONAD_NOTIFY_PUBLISH_NO_DISSENT,

    // 调解员通知发布未达成协议调解记录(调解记录发布阶段)
    AGENT_NOTIFY_PUBLISH_NO_DISSENT,

    // 用户通知发布争议未付诸调解记录(调解记录发布阶段)
    USER_NOTIFY_PUBLISH_UNDISPUTED,

    // 法人通知发布争议未付诸调解记录(调解记录发布阶段)
    MONAD_NOTIFY_PUBLISH_UNDISPUTED,

    // 调解员通知发布争议未付诸调解记录(调解记录发布阶段)
    AGENT_NOTIFY_PUBLISH_UNDISPUTED,

    // 用友给管理员发送当事人信息
    YT_NOTIFY_ADMIN,

    /**
     * The 不需要统计 marking on the entries below exists only in comments,
    NOTIFY_LITIGANT_CHECK_AND_SIGNATURE_ADDRESS_DOCUMENT; no field records it. A
     * suffix cannot reproduce it either: AGENT_PETITION_SURVEY_MEDIATOR_FIRST is marked but ends
     * in _FIRST, while counted entries such as USER_REGISTRATION_SUCCESS_FIRST share that suffix.
     */
    PARTY_GONGDAO_REGISTER,

    // 调解员延期审核通过短信
    MEDIATOR_EXTEND_SMS,

    // 用户预约调解时间短信通知 (不需要统计)
    USER_MEDIATOR_APPOINTMENT_RELATE,

    // 法人预约调解时间短信通知 (不需要统计)
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_RELATE,

    // 调解员预约调解时间短信通知 (不需要统计)
    AGENT_PERSON_MEDIATOR_APPOINTMENT_RELATE,

    // 用户预约调查时间(调解员预约阶段) (不需要统计)
    USER_SURVEY_APPOINTMENT_RELATE,

    // 法人预约调查时间(调解员预约阶段) (不需要统计)
    LEGAL_PERSON_SURVEY_APPOINTMENT_RELATE,

    // 调解员预约调查时间短信通知 (不需要统计)
    AGENT_PERSON_SURVEY_APPOINTMENT_RELATE,

    // 用户注册成功短信通知 (不需要统计)
    USER_REGISTRATION_SUCCESS_RELATE,

    // 法人注册成功短信通知 (不需要统计)
    LEGAL_PERSON_REGISTRATION_SUCCESS_RELATE,

    // 用户选中申请人调解员短信通知 (不需要统计)
    USER_ASSIGNED_MEDIATOR_RELATE,

    // 法人选中申请人调解员短信通知 (不需要统计)
    LEGAL_PERSON_ASSIGNED_MEDIATOR_RELATE,

    // 用户申请人首次选中短信通知(分配机构阶段)(不需要统计)
    USER_ASSIGNED_ORG_RESPONDENT_RELATE,

    // 法人被申请人首次选中通知(分配机构阶段)(不需要统计)
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_RELATE,

    // 调解员找被申请人通知(分配机构阶段)(不需要统计)
    AGENT_ASSIGNED_ORG_RESPONDENT_RELATE,

    // 信访干部约调解员调查 (不需要统计)
    AGENT_PETITION_SURVEY_MEDIATOR_RELATE,

    //信访干部约调解员调查第一次 (不需要统计)
    AGENT_PETITION_SURVEY_MEDIATOR_FIRST,

    // 督促履行
    FINANCIAL_URGE_PERFORM_RESPONDENT,

    // 撤回案件
    FINANCIAL_WITHDRAW_RESPONDENT,

    // 保存案件
    FINANCIAL_SAVE_CASE_RESPONDENT,

    // 案件提醒
    FINANCIAL_REMINDER_RESPONDENT,

    // 拒绝调解
    FINANCIAL_COMPRM_STATEMENT_RESPONDENT,

    // 达成调解
    FINANCIAL_MEDIATION_EFFECT_RESPONDENT,

    // 金融案件受理提醒
    FINANCIAL_CASE_ACCEPT_NOTICE,

    // 超过一周未受理
    FINANCIAL_EXCEED_DEADLINE,

    // 机构管理员短信催办
    THE_INSTITUTION_HAS_NOT_ACCEPTED,

    // 强制修改密码
    FORCE_UPDATE_PWD,

    // 申请人短信预约预登片
    USER_JUDICIAL_CONFIRM_BOOK_SUCCESS,

    // 平台邀约申请人
    NOTIFY_USER_JUDICIAL_CONFIRM_BOOK_SUCCESS,

    // 预约登片失败通知投诉人
    NOTIFY_USER_JUDICIAL_CONFIRM_BOOK_FAIL,

    //电子签章完成后通知调解员
    NOTIFY_MEDIATOR_JUDICIAL_CONFIRM_BOOK,

    //申请人签章完成后通知被邀约人签章
    NOTIFY_USER_JUDICIAL_CONFIRM_BOOK_SIGNATURE,

    //申请人调解申请预约登片成功
    USER_MEDIATION_APPLY_BOOK_SUCCESS,

    // 当事人/调解员三天倒计时
    CASE_THREE_DAYS_COUNTDOWN_REMINDER,

    // 请您对我们服务进行满意度评价
    USER_NOTIFY_SATISFACTION_EVALUATION,

    // 提示转单已到达
    REMIND_TRANSFER_ACCEPT,

    // 提示调解员分配
    REMIND_ASSIGNED_MEDIATOR,

    // 提示调解令
    REMIND_ORDER_MEDIATION,

    // 提示到访记录
    REMIND_VIST_RECORD,

    // 提示诉讼申请
    REMIND_SUIT_APPLY,

    // 推送分配调解跟进员短信提醒
    REMIND_FOLLOW_MEDIATION,

    /**
     * Its suffix matches PushFollowStatusEnum.FOLLOW_END, as REMIND_FOLLOW_MEDIATION's matches
     * FOLLOW_MEDIATION. Nothing in either enum links them, so renaming one leaves the other
     * unchanged. Entries commented as 法人 use both LEGAL_PERSON_ and MONAD_ prefixes.
     */
    REMIND_FOLLOW_END,

    // 提交审核
    SUBMIT_AUDIT_SUCCESS,

    // 分配审核
    ASSIGN_AUDIT_USER,

    // 审核通过
    AUDIT_CHECK_SUCCESS,

    // 审核不通过
    AUDIT_CHECK_FAIL,

    //通知当事人查阅并签收送达地址确认书
    NOTIFY_LITIGANT_CHECK_AND_SIGNATURE_ADDRESS_DOCUMENT,


}
