/*
 * Enumerates every status a case can reach, each with a Chinese display label, and ties each
 * status to a coarser progress stage through its constant name. The text before the first
 * underscore of a constant's name is the stage name. getCaseProgressEnum reads that prefix off one
 * status and resolves it through CaseProgressEnum.valueOf. queryCaseStatusEnumLst goes the other
 * way and gathers every status whose name begins with a stage's name. Renaming a constant
 * therefore changes which stage it belongs to.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Declaration order sets the ordinals and the order of queryCaseStatusEnumLst results, so
 * inserting a constant shifts both.
 */
public enum CaseStatusEnum {
    /**
     * REFUSE_ACCEPTANCE takes the stage prefix REFUSE; every constant needs at least one
     * underscore, or getCaseProgressEnum cannot cut a prefix from it.
     */
    REFUSE_ACCEPTANCE("不受理"),
    APPLY_SUBMIT("案件申请提交"),
    WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),
    WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),
    WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),
    WAIT_CASE_ACCEPTANCE("案件受理"),
    WAIT_SUSPEND_MEDIATION("调解终止"),
    WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),
    WAIT_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),

    /**
     * All START_ constants, covering scheduling and documents sent, confirmed or refused, map to
     * the START stage whatever their second word is.
     */
    START_ORDER_MEDIATION_TIME("已预约调解时间"),
    START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),
    START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),
    START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),
    START_VIDEO_MEDIATION_START("视频调解或调查开始"),
    START_VIDEO_MEDIATION_END("视频调解或调查结束"),

    START_FINANCIAL_REMINDER("催告通知"),
    START_FINANCIAL_COMPRM_STATEMENT("和解声明"),
    START_FINANCIAL_MEDIATION_EFFECT("调解通知"),
    START_FINANCIAL_ACCEPT_NOTICE("受理通知"),


    START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"),
    START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
    START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),
    START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),
    START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),

    START_PARTY_SEND_ADDRESS_CONFIRM("发送了地址确认书"),
    START_MEDIATOR_ADDRESS_CONFIRM("确认了地址确认书"),
    START_APPLICATION_MEDIATION_SEND("发送了调解申请书"),
    START_APPLICATION_MEDIATION_CONFIRM("确认了调解申请书"),
    START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
    START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),
    START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),
    START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),
    START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"),

    START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),

    START_PROMISE_ONE_CONFIRM("一方确认承诺书"),
    START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),
    START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),
    START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
    START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
    START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),


    START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),
    START_ORDER_TELEPHONE_MEETING_TIME("预约电话调解"),
    /**
     * 预约短信推送
     */
    START_ORDER_SMS_MEETING_TIME("预约短信推送"),
    START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),
    START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),

    /**
     * The RETRACT_, FAIL_ and SUCCESS_ prefixes give three more stages; SUCCESS_ also covers the
     * judicial-confirmation, withdrawal and court mediation-document steps further down.
     */
    RETRACT_CANCEL_CASE("撤回调解案件"),
    FAIL_MEDIATION("调解失败"),
    FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
    FAIL_SUIT_APPLY("已申请诉讼"),
    SUCCESS_MEDIATION("调解成功"),

    /**
     * 申请司法确认申请书
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"),

    /**
     * 已申请司法确认
     */
    SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"),
    SUCCESS_JUDICIAL_CONFIRM_WAIT_CONFIRM("司法确认案件已受理（待确认）"),
    SUCCESS_JUDICIAL_CONFIRM_REJECT_ACCEPT("司法确认案件不受理"),
    SUCCESS_JUDICIAL_CONFIRM_ORDER_VIDEO("法官预约了司法确认审查会议"),
    SUCCESS_JUDICIAL_CONFIRM_VIDEO_START("视频审查开始"),
    SUCCESS_JUDICIAL_CONFIRM_CIVIL_ORDER("法官上传民事裁定书"),
    SUCCESS_JUDICIAL_CONFIRM_SUCCESS("申请司法确认通过"),
    SUCCESS_JUDICIAL_CONFIRM_FAIL("申请司法确认不通过"),

    /**
     * 已申请撤回诉讼
     */
    SUCCESS_WITHDRAW_APPLY("已申请撤回诉讼"),
    SUCCESS_WITHDRAW_SUCCESS("申请撤回诉讼成功"),
    SUCCESS_WITHDRAW_FAIL("申请撤回诉讼失败"),

    SUCCESS_WITHDRAW_RELATED_TO_GD("调解成功并通过了共道撤诉申请"),
    SUCCESS_WITHDRAW_APPLY_BY_LITIGANT_FROM_GHODR("调解成功且当事人经由广互ODR发起撤诉"),
    SUCCESS_WITHDRAW_APPLY_BY_LITIGANT_FROM_GONGDAO("调解成功且当事人经由共道发起撤诉"),
    SUCCESS_WITHDRAW_APPLY_BY_MEDIATOR("调解成功并由调解员发起撤诉"),

    /**
     * 已申请请求法院出具调解书
     */
    SUCCESS_MEDIATION_APPLY_SEND("调解员发送了请求法院出具调解书申请"),
    SUCCESS_MEDIATION_APPLY_CONFIRM("确认了请求法院出具调解书申请"),
    SUCCESS_MEDIATION_APPLY_REFUSE("拒绝了请求法院出具调解书申请"),
    SUCCESS_MEDIATION_APPLY_SUCCESS("请求法院出具调解书申请确认成功"),
    SUCCESS_MEDIATION_APPLY_FAIL("请求法院出具调解书申请确认失败"),

    SUCCESS_MEDIATION_APPLY_TO_COURT("已向审判中心发起请求法院出具调解书申请"),
    SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS("向审判中心发起请求法院出具调解书申请通过"),
    SUCCESS_MEDIATION_APPLY_TO_COURT_FAIL("向审判中心发起请求法院出具调解书申请不通过"),

    /**
     * 审批中心调解结果反馈
     */
    SUCCESS_TDH_MEDIATION_RESULT_FEEDBACK("审批中心调解结果反馈"),

    /**
     * 延长调解期限流程
     */
    START_MEDIATION_EXTEND_APPLY("调解员发起了调解期限延长申请"),
    /**
     * The extension flow sits among SUCCESS_ constants but uses the START_ prefix, so it belongs
     * to the START stage; position in the list plays no part in stage lookup.
     */
    START_MEDIATION_EXTEND_APPLY_AGREE("同意了调解期限延长申请"),
    START_MEDIATION_EXTEND_APPLY_REJECT("拒绝了调解期限延长申请"),
    START_MEDIATION_EXTEND_APPLY_SUCCESS("调解期限延长申请确认成功"),
    START_MEDIATION_EXTEND_APPLY_FAIL("调解期限延长申请确认失败"),


    /**
     * 调解受理登记表流程
     */
    START_SEND_MEDIATION_ACCEPT_FORM("发送了调解受理登记表"),
    START_PARTY_MEDIATION_ACCEPT_FORM("调解受理登记表确认成功"),


    /******************************   人民调解的流程　　　**********************************/
    START_SEND_P_MEDIATION_APPLY_BOOK_CONFIRM("发送了人民调解申请书"),
    /**
     * The people's mediation flow mixes START_ and SUCCESS_ prefixes, so its steps fall into two
     * different stages.
     */
    START_P_MEDIATION_APPLY_BOOK_CONFIRM("确认了人民调解申请书"),
    SUCCESS_P_MEDIATION_APPLY_BOOK_CONFIRM("人民调解申请书已签名完成"),
    SUCCESS_P_MEDIATION_APPLY_BOOK_CONFIRM_FAIL("拒绝了人民调解申请书"),

    START_SEND_P_MEDIATION_PARTY_NOTICE_CONFIRM("发送了人民调解当事人权利义务告知书"),
    START_P_MEDIATION_PARTY_NOTICE_CONFIRM("确认了人民调解当事人权利义务告知书"),
    SUCCESS_P_MEDIATION_PARTY_NOTICE_CONFIRM("人民调解当事人权利义务告知书已签名完成"),
    START_P_MEDIATION_PARTY_NOTICE_CONFIRM_REFUSE("拒绝了人民调解当事人权利义务告知书"),
    SUCCESS_P_MEDIATION_PARTY_NOTICE_CONFIRM_FAIL("人民调解当事人权利义务告知书确认失败"),


    /******************************   司法询问笔录的流程　　　**********************************/
    SUCCESS_JUDICIAL_INQUIRY_RECORD_SEND("法官发送了司法询问笔录"),
    SUCCESS_JUDICIAL_INQUIRY_RECORD_CONFIRM("确认了司法询问笔录"),
    SUCCESS_JUDICIAL_INQUIRY_RECORD_REFUSE("拒绝了司法询问笔录"),
    SUCCESS_JUDICIAL_INQUIRY_RECORD_FAIL("司法询问笔录确认失败"),
    SUCCESS_JUDICIAL_INQUIRY_RECORD_SUCCESS("完成司法询问笔录所有签名")
    ;

    /**
     * Chinese label returned by getName, set once by the constructor; name() instead returns the
     * identifier that the stage matching below relies on.
     */
    private String name;

    CaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
        String name = caseStatusEnum.name();
        // Keeps the identifier up to, but not including, the first underscore, e.g.
        // START_ORDER_VIDEO_RESEARCH gives START and SUCCESS_JUDICIAL_CONFIRM_APPLY gives SUCCESS.
        String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
        // valueOf throws IllegalArgumentException when CaseProgressEnum has no constant with
        // exactly that name; a null argument already fails at name().
        CaseProgressEnum progressEnum = CaseProgressEnum.valueOf(caseStatusEnumPre);
        return progressEnum;
    }

    public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
        List<CaseStatusEnum> result = new ArrayList<>();
        // EnumSet iterates in declaration order, so the list follows the constants above; a fresh
        // list is returned on each call, empty when nothing matches.
        EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
        for (CaseStatusEnum tmp : caseStatusEnumSet) {
            // Plain string prefix test with no underscore boundary: stage SUCCESS selects
            // SUCCESS_MEDIATION together with every SUCCESS_JUDICIAL_ and SUCCESS_P_ constant.
            if (tmp.name().startsWith(caseProgressEnum.name())) {
                result.add(tmp);
            }
        }
        return result;
    }

}
