/*
 * Enumerates SMS notice kinds as bare constants, grouped by case stage, from registration through
 * filing, scheduling, assignment, outcome, cancellation, petition cases, evaluation, monitoring,
 * meeting invites and import. With no fields or methods, a constant's only data is its name() and
 * ordinal(). Many notices come in pairs where the _FIRST form is for a party registered for the
 * first time, and in sets split by natural person, legal person and agent.
 */
package com.dravivan.odr.referee.enums;

/**
 *
 * 短信提示类型 短信模板ID标识
 *
 */

public enum SMSCodeEnum {

    //    START------------------------------1.注册成功(发送账号密码)

    USER_REGISTRATION_SUCCESS,   //个人注册已有账号

    LEGAL_PERSON_REGISTRATION_SUCCESS,  //企业注册已有账号

    /**
     * USER_REGISTRATION_SUCCESS and this constant differ only in the account condition, and the
     * legal-person and agent pairs below follow the same split.
     */
    USER_REGISTRATION_SUCCESS_FIRST,   //个人注册没有账号

    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,  //企业注册没有账号

    AGENT_REGISTRATION_SUCCESS,   //委派人注册已有账号

    AGENT_REGISTRATION_SUCCESS_FIRST,   //委派人注册没有账号

    ADMIN_REGISTRATION_SUCCESS,   //管理员账号注册成功

    PETITION_AGENT_REGISTRATION_SUCCESS,  //人民信访代理人账号注册成功


//    ---------------------------------------------2.立案成功

    USER_ASSIGNED_ORG_APPLICANT,  //自然人申请人立案（有账号）(分配到机构)

    /**
     * Filing notices to the applicant exist only for natural and legal persons. Agent filing
     * instead produces notices to the mediator and the respondent.
     */
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,  //法人申请人立案（有账号）(分配到机构)

    AGENT_ASSIGNED_ORG_MEDIATOR,   //委派人立案成功 短信通知调解员有案件 （有账号） (分配到机构)

    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST, //委派人立案成功 短信通知调解员有案件(第一次注册) （分配到机构）

    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST, //委派人立案成功 短信通知被申请人，你已被申请调解(第一次注册) （分配到机构）

    USER_ASSIGNED_ORG_RESPONDENT,  //自然人立案成功，被申请方收到短信针对申请调解(有账号) (分配到机构)

    USER_ASSIGNED_ORG_RESPONDENT_FIRST,  //自然人立案成功，被申请方收到短信针对申请调解(第一次注册) (分配到机构)

    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,  //法人立案成功，被申请方收到短信针对申请调解(有账号) (分配到机构)

    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,  //法人立案成功，被申请方收到短信针对申请调解(第一次注册) (分配到机构)

    /**
     * The constants from here mirror the _ORG_ ones above for cases assigned straight to a
     * mediator. An AGENT_ form exists only with _FIRST.
     */
    USER_ASSIGNED_MEDIATOR,   //自然人申请人立案（有账号）(分配给调解员)

    LEGAL_PERSON_ASSIGNED_MEDIATOR,  //法人申请人立案（有账号）(分配给调解员)

    USER_ASSIGNED_MEDIATOR_FIRST,   //自然人立案成功，注册用户，分配给调解员，短信通知调解员有案件，第一次注册

    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,   //法人立案成功，注册用户，分配给调解员，短信通知调解员有案件，第一次注册

    AGENT_ASSIGNED_MEDIATOR_FIRST, //委派人立案成功 短信通知调解员有案件(第一次注册) (分配给调解员)

//    ----------------------------------------------3.调解员处理：接受/拒绝指派 预约成功/取消  移交指派

    USER_MEDIATOR_APPOINTMENT, //自然人-1.申请人，预约人：调解员拒绝指派

    LEGAL_PERSON_MEDIATOR_APPOINTMENT, //法人-1.申请人，预约人：调解员拒绝指派

    AGENT_MEDIATOR_APPOINTMENT,  //委派人-3.申请人，预约人：调解员拒绝指派

    USER_MEDIATOR_APPOINTMENT_FIRST, //自然人-1.申请人，预约人：调解员拒绝指派(第一次注册)

    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST, //法人-1.申请人，预约人：调解员拒绝指派(第一次注册)

    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,  //委派人-3.申请人，预约人：调解员拒绝指派(第一次注册)

    /**
     * This offline-meeting trio has no _FIRST counterparts, unlike the appointment sets before and
     * after it.
     */
    USER_ASSIGNED_OFFLINE_MEETING,  //自然人申请人/被申请人   预约部分调解调解员线下面对面

    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,  //法人申请人/被申请人   预约部分调解调解员线下面对面

    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,  //委派人申请人/被申请人   预约部分调解调解员线下面对面

    /**
     * The SURVEY appointment set mirrors the MEDIATOR_APPOINTMENT set name for name, with
     * AGENT_PERSON_ in place of AGENT_ on the account-holding form.
     */
    USER_SURVEY_APPOINTMENT, //自然人-1.申请人/被申请人，预约人：调解员拒绝指派

    LEGAL_PERSON_SURVEY_APPOINTMENT, //法人-1.申请人/被申请人，预约人：调解员拒绝指派

    AGENT_PERSON_SURVEY_APPOINTMENT,  //委派人-3.申请人/被申请人，预约人：调解员拒绝指派

    USER_SURVEY_APPOINTMENT_FIRST, //自然人-1.申请人/被申请人，预约人：调解员拒绝指派(第一次注册)

    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST, //法人-1.申请人/被申请人，预约人：调解员拒绝指派(第一次注册)

    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,  //委派人-3.申请人/被申请人，预约人：调解员拒绝指派(第一次注册)

//    ------------------------------4.分配成功 通知调解员/调解员通知

    USER_NOTIFY_PUBLISH_MEDIATOR, //自然人-1.申请人/被申请人，案件编号XXX，已分配调解员XXX，你可以在线预约调解

    /**
     * In this group and the next, MONAD_ takes the place of LEGAL_PERSON_, and no legal-person
     * constant exists for these two notices.
     */
    MONAD_NOTIFY_PUBLISH_MEDIATOR, //单方-1.申请人/被申请人，案件编号XXX，已分配调解员XXX，你可以在线预约调解

    AGENT_NOTIFY_PUBLISH_MEDIATOR,  //委派人-3.申请人/被申请人，案件编号XXX，已分配调解员XXX，你可以在线预约调解

    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR, //代理人申请人信访件，案件编号XXX，已分配调解员XXX，你可以在线预约调解

//    ---------------------------------------------5.调解成功 通知调解员/调解员通知

    USER_NOTIFY_SUCCESSFUL_MEDIATION, //自然人调解成功通知申请人/被申请人

    MONAD_NOTIFY_SUCCESSFUL_MEDIATION, //单方调解成功通知申请人/被申请人

    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,  //委派人调解成功通知申请人/被申请人

//    -----------------------------------------------6.调解失败

    USER_NOTIFY_FAIL_MEDIATOR,  //自然人调解失败/被申请人无答辩—>通知调解员

    /**
     * Suffixes differ within this trio, with _MEDIATOR on the natural-person and agent forms but
     * _MEDIATION here. Any lookup by name must use the exact spelling.
     */
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION, //本云法人调解失败/被申请人无答辩—>通知调解员

    AGENT_NOTIFY_FAIL_MEDIATOR,   //委派人调解失败/被申请人无答辩—>通知调解员

    //    -----------------------------------------------7.委派人调解失败/被申请人无答辩—>通知调解员重新分配

    USER_NOTIFY__REALLOCATE_MEDIATOR,  //自然人调解失败/被申请人无答辩—>通知调解员重新分配

    /**
     * These reallocation names contain a double underscore before REALLOCATE, and name() returns
     * them exactly as spelled.
     */
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,  //法人调解失败/被申请人无答辩—>通知调解员重新分配

    AGENT_NOTIFY__REALLOCATE_MEDIATOR,  //委派人调解失败/被申请人无答辩—>通知调解员重新分配

//    ---------------------------------------------8. 客服通知管理员,机构上线审核成功短信

    ADNIM_NOTIFY_ONLINE,

    //--------------------------------------9. 案件流向

    ORGANIZATION_INFORM_NEW_DISPUTES, //1.受理机构通知：告知平台-->机构后台-->接受推送-->有新的纠纷数据推送

    /**
     * The organization-flow comments number their steps, and the two invitation constants share
     * step 6, split into mediation and survey.
     */
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES, //2.受理机构通知：告知平台-->机构后台-->接受推送-->第三方移交的新纠纷数据推送

    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR, //3.受理机构通知：告知平台-->机构后台-->接受推送-->申请机构内调解员重新分配

    ORGANIZATION_DISPUTES_FAIL_MEDIATOR, //4.受理机构通知：告知平台-->机构后台-->接受推送-->纠纷调解失败

    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR, //5.受理机构通知：告知平台-->机构后台-->接受推送-->纠纷调解成功

    INVITED_MEETING_MEDIATOR, //6.受邀参会-调解受邀参会机构，参会调解员短信提醒

    INVITED_MEETING_SURVEY, //6.1.受邀参会-调查受邀参会机构，参会调解员短信提醒

//    -------------------------------------10.验证码通知

    USER_NOTIFY_SEND_VERIFICATION_CODE, // 验证码通知

//    -------------------------------------11.客服引导登陆注册短信通知

    CUSTOMER_INFORM_TRANSFER_REFERRAL,

// ------------------------------------12.撤案短信通知
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL, //第一次注册申请人(个人)

    /**
     * Applicant cancellation notices come in FIRST and OTHER pairs for persons and companies.
     * Respondents get one constant per kind, and agents on each side get their own.
     */
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL, //其他注册申请人(个人)

    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY, //第一次注册申请人(企业)

    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY, //其他注册申请人(企业)

    CANCEL_CASE_NOTICE_APPLICANT_AGENT, //代理人

    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL, //第一次注册被申请人(个人)

    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY, //第一次注册被申请人(企业)

    CANCEL_CASE_NOTICE_RESPONDENT_AGENT, //代理人

    CANCEL_CASE_NOTICE_MEDIATOR, //调解员

    CANCEL_CASE_NOTICE_ADMIN, //管理员

    CANCEL_CASE_NOTICE_PETITION_AGENT, //代理人信访件

//-----------------------------------------------立案前撤案短信通知

    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_PERSONAL, //立案前不同角色撤案通知，（个人申请人）

    /**
     * This pre-filing set puts the MEDIATOR_ prefix on every recipient role, including applicants
     * and admins, so the prefix does not name the recipient.
     */
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_COMPANY, //立案前不同角色撤案通知，（企业申请人）

    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_AGENT, //立案前不同角色撤案通知，（代理人）

    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL, //立案前不同角色撤案通知，（个人被申请人）

    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_COMPANY, //立案前不同角色撤案通知，（企业被申请人）

    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_AGENT, //立案前不同角色撤案通知，（被申请人代理人）

    MEDIATOR_CANCEL_CASE_NOTICE_MEDIATOR, //立案前不同角色撤案通知，（调解员）

    MEDIATOR_CANCEL_CASE_NOTICE_ADMIN, //立案前不同角色撤案通知，（系统管理员）

    USER_REJECT_COMPLAINT, //驳回提醒

    /**
     * USER_REJECT_COMPLAINT and MEDIATOR_ALLOCATION sit between group headings without a group of
     * their own.
     */
    MEDIATOR_ALLOCATION, //调解员序号分配


//------------------------------------------------12.信访件调解相关短信

    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,  //竞合案件委派人申请人预约线下调解调解员提醒

    /**
     * The heading number 12 repeats the cancellation group's number. Heading numbers are labels
     * only and bear no relation to ordinal().
     */
    AGENT_PETITION_SURVEY_MEDIATOR,  //竞合案件委派人申请人预约视频调解调解员提醒

    AGENT_PETITION_FAIL_MEDIATOR, //竞合案件委派人申请人调解失败提醒

    AGENT_PETITION_SUCCESSFUL_MEDIATOR,  //竞合案件委派人申请人调解成功提醒

    AGENT_PETITION_REALLOCATE_MEDIATOR, //竞合案件委派人申请人重新分配调解员提醒

    AGENT_PETITION_REJECT_COMPLAINT, //竞合案件委派人申请人驳回提醒

////-------------------------------------------13. 评价调解员

    EVALUATE_MEDIATOR_APPLICANT_MESSAGE, //短信邀请申请人评价调解员

    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE, //短信邀请被申请人评价调解员


    /**
     * Evaluation invites split into applicant and respondent forms for ordinary and petition
     * cases, under different prefixes.
     */
    AGENT_PETITION_APPLICANT_MESSAGE,  //短信邀请信访人（申请人）评价调解员

    AGENT_PETITION_REAPPLICANT_MESSAGE,  //短信邀请信访人（被申请人）评价调解员

////--------------------------------------------14. 监管场景公开、定时任务数据

    CASE_MONITOR_PAST_TIME,//受理通知书之后，无人预约，短信提醒

    /**
     * The enum carries no value for N, so the day count is not fixed here.
     */
    CASE_MONITOR_AFTER_N_DAYS,  //立案后N天，双方当事人任意一方没有做过预约行为且未返回信息，短信提醒

////-------------------------------------------15. 新增会议邀请推送
    /**
     * 通知临时调解员会议信息
     */
    NOTICE_TEMP_MEDIATOR_MEETING_INFO,

    /**
     * 邀请调解员协助调解-线下调解短信通知
     */
    MEDIATOR_HELP_MEETING_OFFLINE,

    /**
     * 邀请调解员协助调解-线上调解短信通知
     */
    MEDIATOR_HELP_MEETING_ONLINE,

    /**
     * 调解员申请协助调解-通知被邀请调解员
     */
    INVITE_MEDIATOR_HELP,

    /**
     * 案件分配-分配给助理 - 短信
     */
    ASSISTANT_NOTIFY_PUBLISH_MEDIATOR,

    CASE_IMPORT_SUCCESS,  //案件导入成功

    CASE_IMPORT_FAIL, //案件导入失败

    /**
     * Appending constants after the last one keeps every existing ordinal, but inserting one
     * earlier shifts the ordinals of all that follow.
     */
    PARTY_GONGDAO_REGISTER,

    //---------------------------------------16. 信访调解员职位调整
    /**
     *调解员结案反馈信访件
     */
    MEDIATOR_PETITION_TRANSFER_ORGANIZATION
}
