/*
 * Names the SMS notices the system can send. The enum has no fields or methods of its own, so a
 * constant carries only its identifier from name() and its position from ordinal(). Constants come
 * in families split by recipient, following the doc comments: USER for individuals, LEGAL_PERSON
 * for legal persons, AGENT for lawyers and agents, and MONAD for collective organisations. A
 * _FIRST suffix marks the variant whose message carries no verification code. A _RELATE suffix
 * marks the reminder tied to a related case.
 */
package com.dravivan.odr.referee.enums;

/**
 * Since a constant holds no data, anything that looks one up by text depends on the exact
 * identifier. valueOf is case-sensitive and throws IllegalArgumentException for an unknown name,
 * so renaming a constant breaks any stored name. Inserting or reordering constants shifts the
 * ordinals of every later one. Several doc comments quote message text with numbered placeholders
 * such as {0} and {1}, the java.text.MessageFormat argument syntax, but the enum stores none of
 * that text. The trailing comma after the last constant is legal because no members follow.
 */
public enum SMSCodeEnum {
    /**
     * 电话调解
     */
    MEETING_TELEPHONE_APPOINTMENT,

    /**
     * 短信
     */
    MEETING_SMS_APPOINTMENT,

    /**
     * Like every constant here it takes no constructor arguments. Its identifier is the whole of
     * what it supplies, so valueOf("CONSULTANCY_EXPIRE") resolves it only when the string matches
     * exactly, including case.
     */
    CONSULTANCY_EXPIRE,

    /**
     * 注册成功(个人)
     */
    USER_REGISTRATION_SUCCESS,

    /**
     * 注册成功(法人)
     */
    LEGAL_PERSON_REGISTRATION_SUCCESS,

    /**
     * 注册成功(个人)(短信中不携带验证码)
     */
    USER_REGISTRATION_SUCCESS_FIRST,

    /**
     * 注册成功(法人)(短信中不携带验证码)
     */
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,

    /**
     * 新人员审批通过(律师)
     */
    AGENT_NEW_APPROVAL_SUCCESS,

    /**
     * 注册成功(律师)
     */
    AGENT_REGISTRATION_SUCCESS,

    /**
     * 注册成功(律师)(短信中不携带验证码)
     */
    AGENT_REGISTRATION_SUCCESS_FIRST,

    /**
     * 后台管理注册成功
     */
    ADMIN_REGISTRATION_SUCCESS,

    /**
     * 信访代理人注册成功
     */
    PETITION_AGENT_REGISTRATION_SUCCESS,

    /**
     * 后台管理员添加机构
     */
    USER_ASSIGNED_ORG_APPLICANT,

    /**
     * 后台管理员添加机构
     */
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,

    /**
     * 后台管理员添加机构
     */
    AGENT_ASSIGNED_ORG_MEDIATOR,

    /**
     * 后台管理员添加机构
     */
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,

    /**
     * 后台管理员添加机构
     */
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,

    /**
     * 后台管理员添加机构
     */
    USER_ASSIGNED_ORG_RESPONDENT,

    /**
     * 后台管理员添加机构(短信中不携带验证码)
     */
    USER_ASSIGNED_ORG_RESPONDENT_FIRST,

    /**
     * 后台管理员添加机构
     */
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,

    /**
     * 后台管理员添加机构(短信中不携带验证码)
     */
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,

    /**
     * 后台管理员分配调解员
     */
    USER_ASSIGNED_MEDIATOR,

    /**
     * 后台管理员分配调解员
     */
    LEGAL_PERSON_ASSIGNED_MEDIATOR,

    /**
     * 后台管理员分配调解员(短信中不携带验证码)
     */
    USER_ASSIGNED_MEDIATOR_FIRST,

    /**
     * 后台管理员分配调解员(短信中不携带验证码)
     */
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,

    /**
     * 后台管理员分配调解员
     */
    AGENT_ASSIGNED_MEDIATOR_FIRST,

    /**
     * 调解预约
     */
    USER_MEDIATOR_APPOINTMENT,

    /**
     * 调解预约
     */
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,

    /**
     * 调解预约
     */
    AGENT_MEDIATOR_APPOINTMENT,

    /**
     * 调解预约(短信中不携带验证码)
     */
    USER_MEDIATOR_APPOINTMENT_FIRST,

    /**
     * 调解预约(短信中不携带验证码)
     */
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,

    /**
     * 调解预约(短信中不携带验证码)
     */
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,

    /**
     * 分配线下调解
     */
    USER_ASSIGNED_OFFLINE_MEETING,

    /**
     * 分配线下调解
     */
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,

    /**
     * 分配线下调解
     */
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,


    /**
     * 调查预约
     */
    USER_SURVEY_APPOINTMENT,

    /**
     * 调查预约
     */
    LEGAL_PERSON_SURVEY_APPOINTMENT,

    /**
     * 调查预约
     */
    AGENT_PERSON_SURVEY_APPOINTMENT,

    /**
     * 调查预约(短信中不携带验证码)
     */
    USER_SURVEY_APPOINTMENT_FIRST,

    /**
     * 调查预约(短信中不携带验证码)
     */
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,

    /**
     * 调查预约(短信中不携带验证码)
     */
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,

    /**
     * 通知调解员公开(个人)
     */
    USER_NOTIFY_PUBLISH_MEDIATOR,

    /**
     * 通知调解员公开(集体组织)
     */
    MONAD_NOTIFY_PUBLISH_MEDIATOR,

    /**
     * 通知调解员公开(律师)
     */
    AGENT_NOTIFY_PUBLISH_MEDIATOR,

    /**
     * 通知调解员公开(信访代理人)
     */
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,

    /**
     * 通知查看调解成功案件
     */
    USER_NOTIFY_SUCCESSFUL_MEDIATION,

    /**
     * 集体组织，调解成功案件
     */
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,

    /**
     * 律师，通知查看调解成功案件
     */
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,

    /**
     * 通知调解员公开 个人
     */
    USER_NOTIFY_FAIL_MEDIATOR,

    /**
     * 通知调解员公开（法人）
     */
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION,

    /**
     * 通知调解员公开（律师）
     */
    AGENT_NOTIFY_FAIL_MEDIATOR,

    /**
     * 通知调解员重新分配（个人）
     */
    USER_NOTIFY__REALLOCATE_MEDIATOR,

    /**
     * 通知调解员重新分配（法人）
     */
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,

    /**
     * 通知调解员重新分配（律师）
     */
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,

    /**
     * 通知管理员调解上线
     */
    ADNIM_NOTIFY_ONLINE,

    /**
     * 通知组织，有新纠纷
     */
    ORGANIZATION_INFORM_NEW_DISPUTES,

    /**
     * 通知组织 有其他组织转过来的纠纷
     */
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,

    /**
     * 申请重新分配调解员
     */
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,

    /**
     * 调解失败
     */
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,

    /**
     * 调解成功
     */
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,

    /**
     * 邀请协助调解
     */
    INVITED_MEETING_ASSIST,

    /**
     * 邀请调解
     */
    INVITED_MEETING_MEDIATOR,

    /**
     * 邀请调查
     */
    INVITED_MEETING_SURVEY,

    /**
     * 发送验证码
     */
    USER_NOTIFY_SEND_VERIFICATION_CODE,

    /**
     * 客户提交申请,通知部门
     */
    CUSTOMER_INFORM_TRANSFER_REFERRAL,

    /**
     * 通知第一位个人申请人
     */
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,

    /**
     * 通知其他个人申请人
     */
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL,

    /**
     * 通知第一位法人申请人
     */
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,

    /**
     * 通知其他法人申请人
     */
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,

    /**
     * 通知申请人的代理人
     */
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,

    /**
     * 通知被申请人（个人）
     */
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,

    /**
     * 通知被申请人（法人）
     */
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,

    /**
     * 通知被申请人的代理人
     */
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,


    /**
     * 通知调解员
     */
    CANCEL_CASE_NOTICE_MEDIATOR,

    /**
     * 通知后台管理员
     */
    CANCEL_CASE_NOTICE_ADMIN,

    /**
     * 通知信访代理人
     */
    CANCEL_CASE_NOTICE_PETITION_AGENT,


    /**
     * 客直通,拒绝案件,通知客服
     */
    USER_REJECT_COMPLAINT,

    /**
     * 客直调,接受案件,通知客服和信访专家
     */
    USER_ACCEPT_COMPLAINT,

    /**
     * 调解员分配
     */
    MEDIATOR_ALLOCATION,

    /**
     * 信访线下时间
     */
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,

    /**
     * 信访调查通知后台管理员
     */
    AGENT_PETITION_SURVEY_MEDIATOR,

    /**
     * 信访线下调解失败，通知调解员重新分配
     */
    AGENT_PETITION_FAIL_MEDIATOR,

    /**
     * 信访线下调解成功 通知调解员公开
     */
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,

    /**
     * 信访调解员自己重新申请重新分配时候
     */
    AGENT_PETITION_REALLOCATE_MEDIATOR,

    /**
     * 通知客服用户
     */
    AGENT_PETITION_REJECT_COMPLAINT,


    /**
     * 首次，调解员拒绝案件后，申请人重新评价调解员能力
     */
    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,

    /**
     * 再次，调解员拒绝案件后，申请人重新评价调解员能力
     */
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,

    /**
     * 首次重新评价信访调解员后，申请人重新评价信访律师
     */
    AGENT_PETITION_APPLICANT_MESSAGE,

    /**
     * 再次重新评价信访调解员后，申请人重新评价信访律师
     */
    AGENT_PETITION_REAPPLICANT_MESSAGE,

    /**
     * 案件过时通知
     */
    CASE_MONITOR_PAST_TIME,

    /**
     * N天案件过期，结案文书生成
     */
    CASE_MONITOR_AFTER_N_DAYS,

    /**
     * 密码到期通知
     */
    USER_ACCOUNT_PASSWORD_TIPS,

    /**
     * 管理员延期调解成功
     */
    ADMIN_EXTEND_SUCCESS,

    /**
     * 当事人延期调解成功
     */
    PARTY_EXTEND_SUCCESS,

    /**
     * 代理人延期调解成功
     */
    AGENT_EXTEND_SUCCESS,

    /**
     * 通知调解员公开调解记录(个人)
     */
    USER_NOTIFY_PUBLISH_RECORD,

    /**
     * 通知调解员公开调解记录(集体组织)
     */
    MONAD_NOTIFY_PUBLISH_RECORD,

    /**
     * 通知调解员公开调解记录(律师)
     */
    AGENT_NOTIFY_PUBLISH_RECORD,

    /**
     * 通知查看无异议调解方案(个人)
     */
    USER_NOTIFY_PUBLISH_NO_DISSENT,

    /**
     * 通知查看无异议调解方案(集体)
     */
    MONAD_NOTIFY_PUBLISH_NO_DISSENT,

    /**
     * 通知查看无异议调解方案(律师)
     */
    AGENT_NOTIFY_PUBLISH_NO_DISSENT,

    /**
     * 通知查看无争议事实确认协议(个人)
     */
    USER_NOTIFY_PUBLISH_UNDISPUTED,

    /**
     * 通知查看无争议事实确认协议(集体)
     */
    MONAD_NOTIFY_PUBLISH_UNDISPUTED,

    /**
     * 通知查看无争议事实确认协议(律师)
     */
    AGENT_NOTIFY_PUBLISH_UNDISPUTED,

    /**
     * 引调通知后台管理员
     */
    YT_NOTIFY_ADMIN,

    /**
     * 工单-公道系统注册
     */
    PARTY_GONGDAO_REGISTER,


    /**
     * 调解员延期提醒
     */
    MEDIATOR_EXTEND_SMS,
    /**
     * 调解预约 (个人) 电话调解关联案件提醒
     */
    USER_MEDIATOR_APPOINTMENT_RELATE,
    /**
     * 调解预约 (法人) 电话调解关联案件提醒
     */
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_RELATE,
    /**
     * 调解预约 (机构)电话调解关联提醒
     */
    AGENT_PERSON_MEDIATOR_APPOINTMENT_RELATE,
    /**
     * 调解预约 (自然人)关联 调查  提醒
     */
    USER_SURVEY_APPOINTMENT_RELATE,

    /**
     * 调解预约 (集团)关联 调查
     */
    LEGAL_PERSON_SURVEY_APPOINTMENT_RELATE,

    /**
     * 调解预约 (机构)关联 调查  提醒
     */
    AGENT_PERSON_SURVEY_APPOINTMENT_RELATE,
    /**
     * 注册成功(个人)短信已调解关联注册提醒
     */
    USER_REGISTRATION_SUCCESS_RELATE,
    /**
     * 注册成功(法人)短信已调解关联注册提醒
     */
    LEGAL_PERSON_REGISTRATION_SUCCESS_RELATE,

    /**
     * 后台管理员分配调解员(短信已调解关联分配调解员提醒)
     */
    USER_ASSIGNED_MEDIATOR_RELATE,
    /**
     * 后台管理员分配调解员(集体组织 短信已调解关联分配调解员提醒)
     */
    LEGAL_PERSON_ASSIGNED_MEDIATOR_RELATE,

    /**
     * 后台管理员添加机构(申请人) 已调解关联短信提醒）
     */
    USER_ASSIGNED_ORG_RESPONDENT_RELATE,

    /**
     * 后台管理员添加机构(集体组织  申请人)  已调解关联短信提醒）
     */
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_RELATE,

    /**
     * 后台管理员添加机构(短信 个人 申请人)  已调解关联短信提醒
     */
    AGENT_ASSIGNED_ORG_RESPONDENT_RELATE,
    /**
     * 信访调查(个人) 线下调查关联
     */
    AGENT_PETITION_SURVEY_MEDIATOR_RELATE,

    /**
     * 信访调查(个人) 电话调查关联
     */
    AGENT_PETITION_SURVEY_MEDIATOR_FIRST,


    /**
     * 警告：请在{0}之前履行法庭最终确认的金融调解案{1}协议! 如果您不履行此协议，您将被作为 “失信人” 公开报告给公共信用信息系统和被执行人公开报告系统，这将对您的个人征信产生不利影响！！！
     */
    FINANCIAL_URGE_PERFORM_RESPONDENT,
    /**
     * 《经法院最终确认的金融调解{0}案协议》本机构已提请法院撤回调解报告。
     */
    FINANCIAL_WITHDRAW_RESPONDENT,
    /**
     * 《经法院最终确认的金融调解{0}案协议》本机构已于{1}达成保全，{2}处所名下的{3}受到影响。
     */
    FINANCIAL_SAVE_CASE_RESPONDENT,
    /**
     * 警告：如您未能在{0}之前履行法庭认可的金融调解{1}协议,申请人将在本日向法院报告您并启动更严格的法律程序执行机制。 如果您仍然不履行此协议，您将被作为 “失信人” 公开报告给公共信用信息系统和被执行人公开报告系统，这将对您的个人信用产生不利影响。
     */
    FINANCIAL_REMINDER_RESPONDENT,
    /**
     * 《经法院批准的金融调解{0}请愿协议》
     */
    FINANCIAL_COMPRM_STATEMENT_RESPONDENT,

    /**
     * 《经法院批准的金融调解{0}案协议》当事人已对执行保全区域施加影响。
     */
    FINANCIAL_MEDIATION_EFFECT_RESPONDENT,

    /**
     * 《案件{0}已成功注册在法庭》请在{1}之内按时付款！否则，您的诉讼申请将被终止执行。
     */
    FINANCIAL_CASE_ACCEPT_NOTICE,

    /**
     * 《 案件{0}超过法院付款时限》你的诉讼申请将被终止执行。
     */
    FINANCIAL_EXCEED_DEADLINE,

    /**
     * 机构迟迟没有接案
     */
    THE_INSTITUTION_HAS_NOT_ACCEPTED,

    /**
     * 重置密码时强制用户修改密码
     */
    FORCE_UPDATE_PWD,


    /**
     * 个人用户提交司法确认申请书
     */
    USER_JUDICIAL_CONFIRM_BOOK_SUCCESS,

    /**
     * 机构案件案件等待法庭接受
     */
    JUDICIAL_CONFIRM_AUDIT_WAIT_ACCEPT_JUDGE,

    /**
     * 待调解机构接案
     */
    JUDICIAL_CONFIRM_AUDIT_WAIT_ACCEPT,

    /**
     * 机构接入司法确认案件
     */
    JUDICIAL_CONFIRM_AUDIT_ACCEPT,


    /**
     * 机构上传法庭反馈通用模板
     */
    JUDICIAL_CONFIRM_AUDIT_COMMON,

    /**
     * 机构上传民事调解书/裁定书
     */
    JUDICIAL_CONFIRM_CIVIL_ORDER,

    /**
     * 个人用户法人用户签署申请调解书
     */
    USER_MEDIATION_APPLY_BOOK_SUCCESS,

    /**
     * 立案后3天倒计时，案件状态为“待法庭送达案件编号”或者“待当事人取得案件编号后申请调解”
     */
    CASE_THREE_DAYS_COUNTDOWN_REMINDER,

    /**
     * 人民调解参与人收到体现调解员工作情况的短信
     */
    SEND_BLUE_CARD,
    /**
     * 人民调解参与人收到体现调解员工作情况的短信
     */
    SEND_YELLOW_CARD,
    /**
     * 人民调解参与人收到体现调解员工作情况的短信
     */
    SEND_RED_CARD,


}
