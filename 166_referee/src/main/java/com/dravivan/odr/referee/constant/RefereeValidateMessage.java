/*
 * Holds Chinese-language prompt texts for the referee module's validation and failure cases as
 * public static final String constants. The block comments group them into empty-parameter and
 * database checks, business-data checks, single-item checks, a mediation-privilege check and RPA
 * template parsing checks. The class has no methods or state, so callers read the fields directly.
 * Every field is a compile-time constant initialised with a literal, so the compiler copies its
 * text into each referencing class, and an edited message only takes effect where those classes
 * are recompiled. One RPA message carries a #fileName# token, which appears literally unless a
 * caller replaces it.
 */
package com.dravivan.odr.referee.constant;

/**
 * 校验提示信息
 */

public class RefereeValidateMessage {

    /* 1.参数为空校验 */
    public final static String PARAMETER_IS_NULL = "传入参数为空";
    /**
     * Generic wording for a database operation that failed; it names no table or operation, so the
     * text alone does not identify which step failed.
     */
    public final static String DATABASE_FAIL = "操作数据库失败";
    public final static String DICTIONARY_RESULT_ERROR = "字典返回结果数据异常";
    /**
     * Despite the FAIL suffix, the text says the dictionary returned more than one row, while
     * DICTIONARY_RESULT_ERROR above covers abnormal dictionary data.
     */
    public final static String DICTIONARY_RESULT_FAIL = "字典返回结果数量多于一条";
    public final static String UPDATE_CASE_STATUS_FAIL = "更新案件状态失败";
    public final static String UPDATE_DOCUMENT_SEND_STATUS_FAIL = "更新文书发送状态失败";
    /* 2.业务数据校验 */
    public final static String CASE_INFORMATION_NOT = "案件信息查不到";
    public final static String BUSINESS_TYPE_WRONG = "业务类型不对";
    /**
     * Text says the same mediator cannot be chosen twice; ORG_NOT_REPETITION further down is the
     * counterpart for organisations.
     */
    public final static String REPETITION_MEDIATOR = "调解员不能重复选择";
    public final static String QUERY_NOT_CASE_DOSSIER = "查不到卷宗信息";
    /**
     * Each of the four upload prompts from here to SETTLE_CASE_TABLE_FAIL names one required
     * dossier document: mediation application, rights-and-obligations notice, party identity proof
     * and case-closing form. FILE_DOSS_UPLOAD_ERROR lists all four in one sentence, so renaming a
     * document means editing both places.
     */
    public final static String MEDIATION_APPLY_BOOK_FAIL = "请上传调解申请书";
    public final static String PARTY_DROIT_NOTIFY_BOOK_FAIL = "请上传当事人权利义务告知书";
    public final static String PARTICIPANT_IDENTIFICATION_PROVE_FAIL = "请上传当事人身份证明";
    public final static String SETTLE_CASE_TABLE_FAIL = "请上传结案表";
    public final static String CASE_ID_INCORRECT = "案件id不正确";
    public final static String CASE_PERSON_NOT_EXIT = "案件相关人员不存在";
    public final static String CASE_PROGRESS_NOT_EXIT = "案件进度信息查询不存在";
    public final static String CASE_STATUS_NOT_EXIT = "案件状态信息查询不存在";
    /**
     * Generic case-status text that names no expected status, so it fits any state check.
     */
    public final static String CASE_STATUS_WRONG = "该案件状态不符合要求";
    public final static String DOCUMENT_FOR_MEET_NOT_FIT = "视频会议案件文书不匹配";
    public final static String DOCUMENT_NOT_EXIT = "案件文书不存在";
    public final static String DOCUMENT_PERSON_NOT_EXIT = "案件文书用户不存在";
    public final static String DOCUMENT_CONFIRM_STATUS_NOT_FOUND = "未查找到文档确认状态定义";
    /**
     * Reports that a user's confirmation status on a case document is already set, that is, a
     * second confirmation of the same document.
     */
    public final static String DOCUMENT_CONFIRM_STATUS_USER_EXIT = "案件文书的用户确认状态已设置";
    public final static String DOCUMENT_REFUSE_FAIL = "案件文书拒绝失败";
    public final static String DOCUMENT_PERSON_NOT_FOUND = "当前用户无该文书";
    public final static String DISPUTE_STATISTICS_QUERY_AREAS_ERROR = "纠纷统计查询地址失败";
    public final static String DISPUTE_STATISTICS_ERROR = "纠纷统计数量失败";
    public final static String LAW_CASE_STATISTICS_ERROR = "案件统计数量失败";
    public final static String DISPUTE_STATISTICS_GROUP_BY_DATE_ERROR = "按日期统计咨询数量失败";
    public final static String DISPUTE_TYPE_QUERY_ERROR = "纠纷类型字典数据查询失败";
    public final static String DISPUTE_LAW_CASE_STATISTICS_ERROR = "咨询调解统计失败";
    public final static String DISPUTE_SUBJECT_STATISTICS_ERROR = "纠纷专题分析统计失败";
    public final static String DATE_AREA_STATISTICS_ERROR = "地区报表统计";
    public final static String MDIDATE_STATISTICS_ERROR = "#mediator案件统计失败";
    public final static String MDIDATE_ORG_STATISTICS_ERROR = "调解机构案件统计失败";
    public final static String CASE_PEERSON_STATISTICS_ERROR = "统计当事人数量失败";
    public final static String ORG_CASE_STATISTICS_ERROR = "机构的纠纷调解数量";
    public final static String DISPUTE_TYPE_STATISTICS_ERROR = "纠纷类型统计失败";
    public final static String CASE_SUBJECT_STATISTICS_ERROR = "调解案件走势分析失败";
    public final static String TASK_LAW_CASE_EVERYDAY_STATISTICS_ERROR = "定时任务每天的分类调解案件数量统计";



    public final static String FILE_DOSS_UPLOAD_ERROR = "需要上传调解申请书，当事人身份证明，当事人权利义务告知书，结案表";
    public final static String FILE_GET_ERROR = "文件获取错误";
    public final static String FILE_TYPE_ERROR = "文件类型错误";
    public final static String FILE_SAVE_FAIL = "文件保存失败";
    /**
     * These two texts refer to the document stream and its conversion to a byte array, not to
     * arbitrary files, despite the FILE_ prefix.
     */
    public final static String FILE_INPUT_STREAM_NOT_EXIT = "文书流获取失败";
    public final static String FILE_BYTE_ARR_CONVERT_FAIL = "文书转换BYTE失败";

    /**
     * 单项校验
     */
    public final static String PARAMETER_CASE_ID_NULL = "案件ID参数为空";
    /**
     * Each single-item text names exactly one missing request parameter, so a caller can say which
     * field was empty rather than using the general PARAMETER_IS_NULL.
     */
    public final static String PARAMETER_USER_ID_NULL = "用户ID参数为空";
    public final static String PARAMETER_FILE_ID_NULL = "文件ID参数为空";
    public final static String PARAMETER_USER_ROLE_NULL = "用户角色参数为空";
    public final static String PARAMETER_USER_TYPE_NULL = "用户类型参数为空";
    public final static String PARAMETER_MEDIATION_SCHEME_ID_NULL = "调解方案文书ID参数为空";
    public final static String PARAMETER_DOCUMENT_ID_NULL = "文书ID参数为空";
    public final static String PARAMETER_MEET_ID_NULL = "会议ID参数为空";
    public final static String PARAMETER_RECORD_REMARK_NULL = "调解笔录会话标识参数为空";
    public final static String PARAMETER_IMG_ID_NULL = "传入签名图像ID参数为空";
    public final static String PARAMETER_IMG_DEGREE_NULL = "签名图像旋转参数为空";
    public final static String SIGNATURE_CASE_STATUS_NOT_NEED = "当前案件状态下文书不需要签名";
    /**
     * These two texts are opposites: one refuses signing because the document was already sent
     * successfully, the other because it was not sent; pick the one matching the send status the
     * check rejects.
     */
    public final static String SIGNATURE_FILE_SEND_STATUS_YES = "当前文书已成功发送，不允许签名";
    public final static String SIGNATURE_FILE_SEND_STATUS_NO = "当前文书未成功发送，不允许签名";
    public final static String SIGNATURE_PERSON_SIGN_NOT_NEED = "当前用户不需要签名";
    public final static String SIGNATURE_TEMPFILEPATH_FAIL = "临时文档路径文件获取失败";
    public final static String SIGNATURE_SYNTHESIS_FAIL = "文档合成失败";
    public final static String SIGNATURE_CONFIRM_MARK_NAME_NOT_FOUND = "未查找到文档确认标识定义";
    public final static String VIDEO_SERVE_FAIL = "调视频服务失败";
    public final static String MEETING_MESSAGE_NULL = "会议信息为空";
    public final static String MEETING_PERSON_NOT_EXIT = "会议参与人信息为空";
    /**
     * Text caps the applicant or respondent side at four; the number exists only in this message,
     * so a changed limit must be edited here too.
     */
    public final static String APPLICANT_NOT_FOUR = "申请方或被申请方不能超过四个";
    public final static String QUERY_NOT_ATTACHMENT = "查不到案件附件材料信息";
    public final static String ORG_NOT_REPETITION = "机构不能重复选择";
    public final static String USER_INFORMATION_NULL = "用户服务接口为空";
    public final static String TRANSFER_NOT_MEDIATION = "调解中不能转移机构";
    public final static String REALLOCATE_NOT_MEDIATION = "已经重新分配过了";
    public final static String CASE_MEETING_NOT_INFORMATION = "查询不到会议信息";
    public final static String ACCEPT_NOT = "该案件已经受理了";
    public final static String MEDIATOR_VIDEO = "调解员才可以结束视频";
    public final static String ALLOT_NOT_MEDIATION = "调解中不能分配调解员";
    public final static String BUSINESS_NOT_MEDIATION = "不具备不受理条件";
    public final static String ATTACHMENT_NULL = "查询不到案件人员关系不能上传文件";
    /**
     * Agents are refused uploads outright, which is distinct from the general NO_UPLOAD_AUTHORITY
     * text below.
     */
    public final static String ATTACHMENT_AGENT_NULL = "代理人不能上传文件";
    public final static String NOT_DEL_FILE_OF_OTHER = "对不起，您无法删除他人上传的文件";
    public final static String NOT_UPLOAD_IF_COMPLETED = "已完成的案件不可以再上传调解材料";
    public final static String NOT_DEL_IF_COMPLETED = "已完成的案件不可以再删除调解材料";
    public final static String NO_UPLOAD_AUTHORITY = "对不起，您没有上传调解材料的权限";
    public final static String NO_DEL_AUTHORITY = "对不起，您没有删除调解材料的权限";
    public final static String NO_DOWNLOAD_AUTHORITY = "对不起，您没有下载调解材料的权限";
    public final static String OPR_NO_AUTHORITY = "对不起,您暂时无权限操作";
    public final static String TOO_MUCH_FILE = "上传文件数量超限";
    public final static String FILE_COUNT_ERROR = "文件的数量错误";
    public final static String MEDIATION_FAIL = "已经调解失败";
    public final static String MEDIATION_MEETING_END = "会议已结束";
    public final static String MEETING_JOIN_USER = "参会人员为空";
    /**
     * Covers a participant id appearing twice in one meeting's join list, whereas
     * MEETING_JOIN_USER covers an empty list.
     */
    public final static String ROOM_JOIN_ID_DUPLICATE = "参会人员id重复";
    public final static String CASE_MEETING_PERSONNEL_NULL = "查询不到会议人员信息";
    public final static String JUDICIAL_CONFIRM_BOOK_OPERATE_FAIL = "司法确认申请书附件操作失败";
    public final static String FINAL_MEDIATION_REPORT_OPERATE_FAIL = "终结调解报告附件操作失败";
    public final static String DISSENT_RECORD_EXTJSON_NULL = "异议书扩展字段为空";
    public final static String DISSENT_RECORD_EXTJSON_MEDIATION_SCHEME_ID_NULL = "异议书扩展字段调解协议书值为空";
    /**
     * Text says a meeting's booked time cannot be earlier than the current time.
     */
    public final static String MEETING_ORDER_TIME = "会议预约时间不能小于当前时间";
    public final static String MEETING_STATUS_NULL = "会议状态";
    public final static String LAWPROGRESS_MESSAGE_NULL = "进度信息为空";
    public final static String MEETING_LEAST_APPLACTION = "请至少选择一个当事人";
    public final static String AGENT_AUTHORIZE_PROXY_EXIST = "代理人授权委托书已存在";
    public final static String MEDIATION_EXTEND_EXIST = "调解延期申请已存在";


    /**
     * 调解权限校验
     */
    public final static String MEDIATION_PRIVILEGE_AGENT = "特权代理人方可确认代理用户确认延期申请";


    /**
     * Text says the case has already ended, for operations attempted on a closed case.
     */
    public final static String CASE_FAIL_REMDIATOR = "案件已结束";


    /**
     * RPA参数解析校验
     */
    public final static String TEMPLATE_PARSING_FAIL = "模板解析失败,请确认模板【#fileName#】是否正确";
    /**
     * The RPA messages from here on cover importing case data from template files: a missing
     * template directory, missing user or dispute templates, and a duplicate case number.
     */
    public final static String TEMPLATE_RPA_DIR_FAIL = "模板解析文件目录不存在";
    public final static String TEMPLATE_USER_CONFIG_FAIL = "RPA用户信息模板不存在";
    public final static String TEMPLATE_DISPUTE_CONFIG_FAIL = "RPA纠纷信息模板不存在";
    public final static String TEMPLATE_CASE_NO_FAIL = "RPA案件编号重复";
    /**
     * Refers to saving the case's original imported information, separate from the organisation
     * sync records in the last two texts.
     */
    public final static String SAVE_ORIGINAL_CASE_INFO_FAIL = "案件原信息保存失败!";
    public static final String RPA_USER_TEMP = "RPA用户模板不正确!";
    public final static String SAVE_CASE_SYNC_ORG_INFO_FAIL = "案件机构同步信息保存失败!";
    public final static String UPDATE_CASE_SYNC_ORG_INFO_FAIL = "案件机构同步信息保存失败!";


}
