/*
 * Declares message keys for text notifications as bare constants with no fields, constructor or
 * methods, so each constant carries only its name() and its ordinal(). The wording noted beside
 * most keys is not stored here; the constant alone picks which message is meant. Keys are grouped
 * by event (registration, assignment, acceptance, meeting notices, outcomes, withdrawals, imports,
 * invitations, reports). Within a group the same event is often repeated with USER_, LEGAL_PERSON_
 * and AGENT_ prefixes, and often with _FIRST variants next to the plain ones. Several keys share
 * identical wording in their notes, so callers must choose by constant, never by text.
 */
package com.dravivan.odr.referee.enums;

/**
 * A constant is found by exact identifier through valueOf or compared through name(). Odd
 * spellings such as USER_NOTIFY__REALLOCATE_MEDIATOR, with its double underscore, or
 * ADNIM_NOTIFY_ONLINE must therefore be used exactly as written. Renaming any constant breaks
 * every lookup that still uses the old string.
 */
public enum SMSCodeEnum {

    // 注册成功
    // 用户【案例】已成功注册平台。您的手机号码为【案例】，初始密码为：【案例】，请尽快登录平台进行账户管理操作。
    USER_REGISTRATION_SUCCESS,
    // 法定代表人【案例】已成功注册平台。您的手机号码为【案例】，初始密码为：【案例】，请尽快登录平台进行账户管理操作。
    LEGAL_PERSON_REGISTRATION_SUCCESS,
    // 您已收到来自司法局【案例】分配的个人注册申请。原始手机号码为【案例】，初始密码为：【案例】，请尽快点击以下链接前往平台进行账户查询并修改个人信息。
    USER_REGISTRATION_SUCCESS_FIRST,
    // 您已收到来自司法局【案例】分配的机构/法人注册申请。原始手机号码为【案例】，初始密码为：【案例】，请尽快点击以下链接前往平台进行账户查询并修改个人信息。
    LEGAL_PERSON_REGISTRATION_SUCCESS_FIRST,
    // 律师/其他人员【案例】已成功注册平台。您的手机号码为【案例】，初始密码为：【案例】，请尽快登录平台进行账户管理操作。
    AGENT_REGISTRATION_SUCCESS,
    // 您已收到来自司法局【案例】分配的律师/其他人员 注册申请。原始手机号码为【案例】，初始密码为：【案例】，请尽快点击以下链接前往平台进行账户查询并修改个人信息。
    AGENT_REGISTRATION_SUCCESS_FIRST,
    // 管理员手机号【案例】已成功注册平台。您的手机号码为【案例】，初始密码为：【案例】，请尽快登录平台进行账户管理操作。
    ADMIN_REGISTRATION_SUCCESS,
    /**
     * This key has no wording note. It sits next to ADMIN_REGISTRATION_SUCCESS and differs only by
     * its prefix and the _DEQING suffix, so callers pick this variant explicitly by constant.
     * Inserting a new constant anywhere above the end shifts the ordinal() of every later
     * constant. That matters wherever ordinals are saved or compared.
     */
    INSTITUTION_ADMIN_REGISTRATION_SUCCESS_DEQING,

    /**
     * This is the second _DEQING registration key without a wording note. It shares nothing with
     * the key above beyond its place in declaration order. The two are distinct values and are
     * never equal to each other.
     */
    COMMON_ADMIN_REGISTRATION_SUCCESS_DEQING,
    // 您已收到来自【案例】的申诉员注册申请。原始手机号码为【案例】，初始密码为：【案例】，请尽快点击以下链接前往平台进行账户查询并修改个人信息。
    PETITION_AGENT_REGISTRATION_SUCCESS,

    //----------------------------分配--------------------------

    // 您申请律师的申请已分配至【案例】，您可前往平台查询状态，待组织确认后您申请的律师和辅助人员将会为您服务。
    USER_ASSIGNED_ORG_APPLICANT,
    // 您申请律师的申请已分配至调解机构，您可前往平台查询状态，待组织确认后您申请的律师和辅助人员将会为您服务。
    USER_ASSIGNED_ORG_DEQING,
    // 您申请律师的申请已分配至调解机构，您可前往平台查询状态，待组织确认后您申请的律师和辅助人员将会为您服务。
    MEDIATOR_ASSIGNED_ORG_DEQING,
    // 您申请律师的申请已分配至【案例】，您可前往平台查询状态，待组织确认后您申请的律师和辅助人员将会为您服务。
    LEGAL_PERSON_ASSIGNED_ORG_APPLICANT,
    // 您申请律师作为调解员的申请已分配至【案例】，您可前往平台查询状态，待组织确认后您将为申请人服务。
    AGENT_ASSIGNED_ORG_MEDIATOR,
    // 您有一个律师申请作为调解员的申请已分配至【案例】，请接受或拒绝申请。
    AGENT_ASSIGNED_ORG_MEDIATOR_FIRST,
    //您有一个律师申请作为申诉员的申请已分配至【案例】，请接受或拒绝申请。
    AGENT_ASSIGNED_ORG_RESPONDENT_FIRST,

    // 您的纠纷申请已分配至【案例】，您可前往平台查询状态，待组织确认后您的纠纷将得到调解机构的处理。
    USER_ASSIGNED_ORG_RESPONDENT,
    // 您有一个新纠纷【案例】申请已分配至【案例】，请接受或拒绝申请。
    USER_ASSIGNED_ORG_RESPONDENT_FIRST,
    // 您的纠纷申请已分配至【案例】，您可前往平台查询状态，待组织确认后您的纠纷将得到调解机构的处理。
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT,
    // 您有一个纠纷【案例】申请已分配至【案例】，请接受或拒绝申请。
    LEGAL_PERSON_ASSIGNED_ORG_RESPONDENT_FIRST,
    // 您的纠纷已分配至您，请尽快处理并进行调解。
    USER_ASSIGNED_MEDIATOR,
    // 您的纠纷已分配至您，请尽快处理并进行调解。
    LEGAL_PERSON_ASSIGNED_MEDIATOR,

    // 您有一个新纠纷【案例】申请已分配至【您】，请接受或拒绝申请。
    USER_ASSIGNED_MEDIATOR_FIRST,
    // 您有一个新纠纷【案例】申请已分配至【您】，请接受或拒绝申请。
    LEGAL_PERSON_ASSIGNED_MEDIATOR_FIRST,
    //您有一个新纠纷【案例】申请已分配至【您】，请接受或拒绝申请。
    AGENT_ASSIGNED_MEDIATOR_FIRST,

    //-----------------------------接受-------------------------------

    // 【案例】个人已接受您的纠纷，我们将尽快复核您的纠纷并指派调解员。
    USER_MEDIATOR_APPOINTMENT,
    // 【案例】机构/法人已接受您的纠纷，我们将尽快复核您的纠纷并指派调解员。
    LEGAL_PERSON_MEDIATOR_APPOINTMENT,
    // 【案例】律师/其他人员已接受您的纠纷，我们将尽快复核您的纠纷并指派调解员。
    AGENT_MEDIATOR_APPOINTMENT,
    // 【案例】个人已接受您的纠纷。
    USER_MEDIATOR_APPOINTMENT_FIRST,
    // 【案例】法人/机构已接受您的纠纷。
    LEGAL_PERSON_MEDIATOR_APPOINTMENT_FIRST,
    // 【案例】律师/其他人员已接受您的纠纷。
    AGENT_PERSON_MEDIATOR_APPOINTMENT_FIRST,

    // 您己接受来自【机构名称】的调解员指派，请及时处理纠纷，并进入平台了解纠纷详情。
    USER_ASSIGNED_OFFLINE_MEETING,
    // 您己接受来自【机构名称】的调解员指派，请及时处理纠纷，并进入平台了解纠纷详情。
    LEGAL_PERSON_ASSIGNED_OFFLINE_MEETING,
    // 您己接受来自【机构名称】的调解员指派，请及时处理纠纷，并进入平台了解纠纷详情。
    AGENT_PERSON_ASSIGNED_OFFLINE_MEETING,

    // 调解员【案例】已接受您的纠纷，调解员将会尽快进行调解。
    USER_SURVEY_APPOINTMENT,
    // 调解员【案例】已接受您的纠纷，调解员将会尽快进行调解。
    LEGAL_PERSON_SURVEY_APPOINTMENT,
    // 调解员【案例】已接受您的纠纷，调解员将会尽快进行调解。
    AGENT_PERSON_SURVEY_APPOINTMENT,
    // 调解员【案例】已接受您的纠纷。
    USER_SURVEY_APPOINTMENT_FIRST,
    // 调解员【案例】已接受您的纠纷。
    LEGAL_PERSON_SURVEY_APPOINTMENT_FIRST,
    // 调解员【案例】已接受您的纠纷。
    AGENT_PERSON_SURVEY_APPOINTMENT_FIRST,

    //-----------------------------发布调解会议-------------------------------
    // 调解员已发布调解会议通知，调解会议【案例】将于【案例】在【法院】【部分/不】公开，【本案件/案例】平台调解会议编码【案例】。
    // 会议室如下：1：【会议室1】；2：【会议室2】
    USER_NOTIFY_PUBLISH_MEDIATOR,
    // 调解员已发布调解会议通知，调解会议【案例】将于【案例】在【法院】【部分/不】公开，【本案件/案例】平台调解会议编码【案例】。
    // 会议室如下：1：【会议室1】；2：【会议室2】
    MONAD_NOTIFY_PUBLISH_MEDIATOR,
    // 【机构名称】调解员已发布调解会议通知，调解会议【案例】将于【案例】在【法院】【部分/不】公开，【本案件/案例】平台调解会议编码【案例】。会议室如下：1：【会议室1】；2：【会议室2】
    AGENT_NOTIFY_PUBLISH_MEDIATOR,
    //调解员已发布调解会议通知，会议编码【案例】将于【案例】【法院】通过视频调解（在线会议）的方式开展。
    AGENT_PETITION_NOTIFY_PUBLISH_MEDIATOR,
    // 您的纠纷已调解成功，调解协议【案例】将于【案例】生效。
    USER_NOTIFY_SUCCESSFUL_MEDIATION,
    // 您的纠纷已调解成功，调解协议【案例】将于【案例】生效。
    MONAD_NOTIFY_SUCCESSFUL_MEDIATION,
    // 您的纠纷已调解成功，调解协议【案例】将于【案例】生效。
    AGENT_NOTIFY_SUCCESSFUL_MEDIATION,
    // 您的纠纷调解不成功，您可前往申请仲裁或向法院提起诉讼。
    USER_NOTIFY_FAIL_MEDIATOR,
    // 您的纠纷调解不成功，您可前往申请仲裁或向法院提起诉讼。
    LEGAL_PERSON_NOTIFY_FAIL_MEDIATION,
    //  您的律师纠纷调解不成功，您可前往申请仲裁或向法院提起诉讼。
    AGENT_NOTIFY_FAIL_MEDIATOR,
    // 您的纠纷已被重新分配，给您带来的不便敬请见谅
    USER_NOTIFY__REALLOCATE_MEDIATOR,
    // 您的纠纷已被重新分配，给您带来的不便敬请见谅
    LEGAL_PERSON_NOTIFY__REALLOCATE_MEDIATOR,
    // 您的律师纠纷已被重新分配，给您带来的不便敬请见谅
    AGENT_NOTIFY__REALLOCATE_MEDIATOR,
    // 系统告知管理员法院直属调解中心后台已上线，请及时进行法官、机构和纠纷等数据录入工作
    ADNIM_NOTIFY_ONLINE,

    // 您有一个新纠纷【案件名称】申请已分配至您，请接受或拒绝申请。（发给机构管理员）
    ORGANIZATION_INFORM_NEW_DISPUTES,

    // 您有一个纠纷申请已分配至您，请接受或拒绝申请。（发给机构管理员）
    ORGANIZATION_INFORM_OTHER_TRANSFER_DISPUTES,

    // 您有一个纠纷【纠纷名】已被【调解员】提出调解结果为【终止】，请确定或重新指派调解员调解案件。（发给机构管理员）
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR,
    // 机构需要转交案件，司法局需要重新指派调解员
    ORGANIZATION_APPLY_REDISTRIBUTION_MEDIATOR_DEQING,
    // 您的纠纷【案件名称】调解失败，您可前往申请仲裁或向法院提起诉讼。（发给机构管理员）
    ORGANIZATION_DISPUTES_FAIL_MEDIATOR,
    // 您的纠纷【纠纷名称】已调解成功，调解协议【相应纠纷编号】将于【终止时间】生效。（发给机构管理员）
    ORGANIZATION_DISPUTES_SUCCESSFUL_MEDIATOR,
    // 您有一个新会议邀请已分配至您，请接受或拒绝。（发给调解员）
    INVITED_MEETING_MEDIATOR,
    // 您有一个新会议邀请已分配至您，请接受或拒绝。（发给调查员）
    INVITED_MEETING_SURVEY,
    // 您的手机验证码是：【验证码】
    USER_NOTIFY_SEND_VERIFICATION_CODE,
    // 您处理的纠纷【纠纷名称】已转派司法审查，请及时进入平台查看处理意见
    CUSTOMER_INFORM_TRANSFER_REFERRAL,
    // 您申请作为【案件名称】的第一申请人，此案件已被撤回、请尽快处理
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_PERSONAL,
    // 您申请作为【案件名称】的另一个申请人，此案件已被撤回、请尽快处理
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_PERSONAL,
    // 您申请作为【案件名称】的第一申请人，此案件已被撤回、请尽快处理
    CANCEL_CASE_NOTICE_FIRST_APPLICANT_COMPANY,
    // 您申请作为【案件名称】的另一个申请人，此案件已被撤回、请尽快处理
    CANCEL_CASE_NOTICE_OTHER_APPLICANT_COMPANY,
    // 您申请作为【案件名称】的另一个申请人，此案件已被撤回、请尽快处理
    CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    // 您作为【案件名称】的第一被申请人，此案件已被撤销、请尽快处理  （发给被申请人个人）
    CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    // 您作为【案件名称】的第一被申请人，此案件已被撤销、请尽快处理  （发给被申请人企业）
    CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    // 您作为【案件名称】的第一被申请人，此案件已被撤销、请尽快处理  （发给被申请人律师/其他人员）
    CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    // 您的调解申请【案件名称】已被撤回、请尽快处理（发给调解员）
    CANCEL_CASE_NOTICE_MEDIATOR,
    // 您的调解申请【案件名称】已被撤回、请尽快处理（发给行政调解机构）
    CANCEL_CASE_NOTICE_ADMIN,
    // 申述申请【案件名称】已被撤回、请尽快处理（发给申述人机构）
    CANCEL_CASE_NOTICE_PETITION_AGENT,
    // 您的纠纷【案件名称】已撤诉，您可重新申请调解
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_PERSONAL,
    // 您的纠纷【案件名称】已撤诉，您可重新申请调解
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_COMPANY,
    // 您的纠纷【案件名称】已撤诉，您可重新申请调解
    MEDIATOR_CANCEL_CASE_NOTICE_APPLICANT_AGENT,
    // 您的纠纷【案件名称】已撤诉，您可重新申请调解
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_PERSONAL,
    // 您的纠纷【案件名称】已撤诉，您可重新申请调解
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_COMPANY,
    // 您的纠纷【案件名称】已撤诉，您可重新申请调解
    MEDIATOR_CANCEL_CASE_NOTICE_RESPONDENT_AGENT,
    // 您所处理的纠纷【案件名称】被申请人已撤诉，请尽快于平台查阅。（发给调解员）
    MEDIATOR_CANCEL_CASE_NOTICE_MEDIATOR,
    // 您所在的调解组织的纠纷【案件名称】被申请人已撤诉，平台将自动重新分配调解员（PC）
    MEDIATOR_CANCEL_CASE_NOTICE_ADMIN,
    // 被申诉案件无法处理，如需申诉请重新申诉（ 发给申请人个人 ）
    USER_REJECT_COMPLAINT,
    // 被某诉人个人分配了一个纠纷申诉，请尽快进入待办处理（发给调解员）
    MEDIATOR_ALLOCATION,
    // 您申请作为【案件名称】的第一被申请人，此案件已被重新分配，给您带来的不便敬请谅解（发给被申请人个人账号proxy）
    AGENT_PETITION_OFFLINE_SURVEY_MEDIATOR,
    // 您作为【案件名称】的第一被申请人，此案件已被撤销、请尽快处理
    AGENT_PETITION_SURVEY_MEDIATOR,
    // 您的纠纷申述【案件名称】已撤销
    AGENT_PETITION_FAIL_MEDIATOR,


    // 您的调解申请已被拒绝。您所指派的调解组织无法提供服务，我方将为您重新分配调解资源。（发给申请人和被申请人）
    AGENT_PETITION_SUCCESSFUL_MEDIATOR,
    // 您处理的纠纷【纠纷编号】已撤诉，请尽快进入平台重新设置申述机构
    AGENT_PETITION_REALLOCATE_MEDIATOR,
    /**
     * This key has no wording note of its own. The note above it belongs to
     * AGENT_PETITION_REALLOCATE_MEDIATOR, and the note below it belongs to
     * EVALUATE_MEDIATOR_APPLICANT_MESSAGE. Moving constants around would detach those notes from
     * the keys they describe.
     */
    AGENT_PETITION_REJECT_COMPLAINT,
    //【申诉人】对于您处理的【纠纷编号】提出的申诉，
    EVALUATE_MEDIATOR_APPLICANT_MESSAGE,


    // 辅助人员，您的案件申述申请回绝，并填写回绝理由发送给申诉人
    EVALUATE_MEDIATOR_REAPPLICANT_MESSAGE,
    // 您所在的机构收到一个申述纠纷，请及时进入后台进行处理
    AGENT_PETITION_APPLICANT_MESSAGE,

    // 发邮箱给申请人和申请人代表查询是否撤诉且不追究申诉人违规调解的责任
    AGENT_PETITION_REAPPLICANT_MESSAGE,
    // 调解员过去时间未填写会议详情页填内容提醒
    CASE_MONITOR_PAST_TIME,
    // 大于N天，案件状态不为已结束、调解不成功，仍然提醒
    CASE_MONITOR_AFTER_N_DAYS,
    // 通知临时调解员线上/线下调解会议信息
    NOTICE_TEMP_MEDIATOR_MEETING_INFO,
    // 【调解员名称】邀请您协助处理【案件名称】的线下调解工作，请进入平台查看调解员建议，待组织确认后您将为申请人服务
    MEDIATOR_HELP_MEETING_OFFLINE,
    // 【调解员名称】邀请您协助处理【案件名称】的线上调解工作，请进入平台查看调解员建议，待组织确认后您将为申请人服务
    MEDIATOR_HELP_MEETING_ONLINE,
    // 【调解员】等N人正在为申请人及被申请人协调工作，推荐您协助解决申请人诉求。如您有时间可接受，并进入平台了解详情。请接受或拒绝
    INVITE_MEDIATOR_HELP,
    // 【调解员】等N人正在为申请人及被申请人协调工作，推荐您协助解决申请人诉求。如您有时间可接受，并进入平台了解详情。请接受或拒绝
    INVITE_MEDIATOR_HELP_DEQING,
    // 辅助人员请接受，通知辅助人员，已被组织收录为辅助人员，待组织确认后将为申请人服务
    ASSISTANT_NOTIFY_PUBLISH_MEDIATOR,
    // 纠纷导入平台成功
    CASE_IMPORT_SUCCESS,
    // 您导入的纠纷已【原因】，请尽快查看
    CASE_IMPORT_FAIL,
    // 【调解员】已发布调解会议通知，调解会议【会议名】将于【时间】在【会议地点】召开，会议编码为【案号+当事人姓名】。通过平台进行在线视频调解。
    SCAVENGER_MEETING_JOINT_OLD,
    /**
     * This is the _NEW half of the JOINT pair and has no wording note. The enum keeps no version
     * flag or mapping between the _OLD and _NEW keys, here or in the ONLINE pair below. Whichever
     * one is sent depends entirely on the constant the caller passes.
     */
    SCAVENGER_MEETING_JOINT_NEW,
    // 【调解员】已发布视频调解会议通知，会议编码为【案号+当事人姓名】将于【时间】在【平台】进行视频调解。调解员邀请您进行在线调解，请前往平台在线参与调解活动。
    SCAVENGER_MEETING_ONLINE_OLD,
    // 您发起的线上视频调解将于【会议开始时间】在【平台】进行视频调解会议，会议编码为【会议编码】，请前往平台在线参与视频调解会议。
    SCAVENGER_MEETING_ONLINE_NEW,
    //邀请EXCEL邮件模版
    SCAVENGER_MEETING_INVITESEND,
    // 尊敬的用户，感谢您选择平台。本次纠纷申请书已生成至您的纠纷管理列表中，您可更新案件信息、提交纠纷申请、查询纠纷查看调解进度、评价调解员等。
    SCAVENGER_USER_REGISTRATION_FIRST,
    // 尊敬的用户，感谢您再次选择平台。本次纠纷申请书信息已更新并生成至您的纠纷管理列表中，可点击纠纷编号查看详情信息。
    SCAVENGER_USER_REGISTRATION_EXIST,
    // 尊敬的用户，感谢您选择平台。本次纠纷申请书已生成至您的纠纷管理列表中，可点击纠纷编号查看详情信息。
    SCAVENGER_CASE_SYNC_SUCCESS,

    /**
     * 针对专车不需要将短信发给个人申请人
     * */
    ZC_MEETING_JOINT_NEW,

    /**
     * 行政程序短信
     * */
    ISTRATIVE_MEETING_JOINT,

    /**
     * 调解-审批状态为审批拒绝时，发给法院管理员短信通知
     */
    APPROVAL_REJECT,

    /**
     * 扫描会议短信
     * 在第一次生成会议时发送给调解员，助调、调查员邀请短信发送调解员、助调、调查员邀请短信
     * */
    MEETING_INVITATION_COURT_NOT_REGISTER,
    /**
     * The Javadoc above attaches only to MEETING_INVITATION_COURT_NOT_REGISTER, because Java binds
     * a doc comment to the next declaration. This counterpart, without NOT_, has no note of its
     * own. Callers must choose between the two keys themselves.
     */
    MEETING_INVITATION_COURT_REGISTER,


    /**
     * 保存上报、上报领导，短信通知二级管理员
     */
    SAVE_LAW_REPORT_TO_LEADER,
    /**
     * This is the last constant and has the highest ordinal. The list ends without a semicolon,
     * which Java accepts only because no members follow. Adding a field, constructor or method
     * requires a semicolon after this constant first. The Javadoc above covers
     * SAVE_LAW_REPORT_TO_LEADER alone.
     */
    NOTICE_LAW_REPORT_TO_LEADER
}
