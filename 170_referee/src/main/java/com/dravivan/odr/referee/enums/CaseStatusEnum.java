/*
 * Lists every status a mediation case can reach, each with a Chinese display label, and sorts them
 * into CaseProgressEnum stages by the leading word of the constant identifier rather than by any
 * stored table. getCaseProgressEnum turns a status, or its identifier string, into its stage.
 * queryCaseStatusEnumLst goes the other way, collecting each status whose identifier starts with
 * the stage's name. Because both directions read only identifiers, adding or renaming a constant
 * changes which stage it falls in.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Each constant's name up to the first underscore names its CaseProgressEnum stage, e.g.
 * START_VIDEO_MEDIATION_START belongs to START; the statuses synced to the non-litigation platform
 * are mapped by the stage lookup. Renaming a constant can move it to another stage or break the
 * stage lookup.
 */
public enum CaseStatusEnum {
    SUCCESS_JUDICIAL_REVIEW_PASS("司法确认审核通过"),
    SUCCESS_JUDICIAL_REVIEW_REFUSE("司法确认审核不通过"),
    //调解成功结案审核
    SUCCESS_MEDIATION_REVIEW("调解成功结案审核"),
    //调解失败结案审核
    FAIL_MEDIATION_REVIEW("调解失败结案审核"),
    //申请诉讼成功
    SUCCESS_SUIT("案件已申请诉讼"),
    SUCCESS_LAWSUIT_FEEDBACK_SEND("调解员发送了诉前调解案件反馈表"),
    // 不受理
    REFUSE_ACCEPTANCE("不受理"),
    /**
     * The leading word here is APPLY, so the stage lookup asks CaseProgressEnum for a constant
     * named APPLY; the same holds for the other APPLY_ statuses further down.
     */
    APPLY_SUBMIT("案件申请提交"),
    WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),
    WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),
    WAIT_ASSIGNED_TO_MEDIATOR("已分配给调解员"),
    WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),
    WAIT_MEDIATOR_CHECK_CASE_DATA("调解员查看案件资料"),
    WAIT_CASE_ACCEPTANCE("案件受理"),
    WAIT_CASE_CATEGORIES("已案件分类"),
    WAIT_MEDIATION_DOC_ADDRESS_BOOK("送达地址确认书"),
    START_ORDER_MEDIATION_TIME("已预约调解时间"),
    START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),
    START_INVITE_VIDEO_RESEARCH("调解员邀请观摩人"),
    START_VIDEO_MEDIATION_START("视频调解或调查开始"),
    START_VIDEO_MEDIATION_END("视频调解或调查结束"),
    START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),
    START_DOCUMENT_MEDIATOR_BATCH_SEND("调解员发送多份文书"),
    START_DOCUMENT_CLIENT_BATCH_CONFIRM("当事人同意多份文书"),
    START_DOCUMENT_ASSISTANT_BATCH_CONFIRM("协助调解员同意多份文书"),
    START_MEDIATION_PROTOCOL_MEDIATOR_SEND("调解员发送调解协议书"),
    START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),
    START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),
    START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
    START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),
    START_MEDIATION_PROTOCOL_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解协议"),
    START_MEDIATION_PROTOCOL_ASSISTANT_ONE_CONFIRM("协助调解员确认了调解协议"),
    START_UNDISPUTED_FACTS_MEDIATOR_SEND("调解员发送了无争议事实"),
    START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
    START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),
    START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),
    START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),
    START_UNDISPUTED_FACTS_ASSISTANT_CONFIRM("协助调解员确认了无争议事实"),
    START_UNDISPUTED_FACTS_ASSISTANT_REFUSE("协助调解员拒绝了无争议事实"),
    START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),
    START_PROMISE_ONE_CONFIRM("一方确认承诺书"),
    START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),
    START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),
    START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
    START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
    START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),
    START_PROMISE_ASSISTANT_ONE_CONFIRM("协助调解员确认承诺书"),
    START_PROMISE_ASSISTANT_ONE_REFUSE("协助调解员拒绝承诺书"),
    START_MEDIATION_SCHEME_ASSISTANT_ONE_CONFIRM("协助调解员同意了调解方案"),
    START_MEDIATION_SCHEME_ASSISTANT_ONE_REFUSE("协助调解员拒绝了调解方案并且提出了异议书"),
    START_MEDIATOR_SEND_RESEARCH_RECORD("调解员发送调查笔录"),
    START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),
    START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),
    START_MEDIATION_RECORD_ASSISTANT_REFUSE("协助调解员拒绝了调解（调查）笔录"),
    START_MEDIATION_RECORD_ASSISTANT_AGREE("协助调解员同意了调解（调查）笔录"),
    START_MEDIATION_APPLY_BOOK_SEND("调解员发送调解申请书"),
    START_MEDIATION_APPLY_BOOK_REFUSE("拒绝了调解申请书"),
    START_MEDIATION_APPLY_BOOK_CONFIRM("确认了调解申请书"),
    START_MEDIATION_APPLY_BOOK_ASSISTANT_REFUSE("协助调解员拒绝了调解申请书"),
    START_MEDIATION_APPLY_BOOK_ASSISTANT_CONFIRM("协助调解员确认了调解申请书"),
    /**
     * Both RETRACT_ statuses fall in the RETRACT stage, the same stage the lookup gives
     * PARTY_RECALL and REVOKE_REGIST.
     */
    RETRACT_CANCEL_CASE("撤回调解案件"),
    RETRACT_CANCEL_CASE_MEDIATOR("调解员撤回调解案件"),
    FAIL_MEDIATION("调解失败"),
    FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
    FAIL_SUIT_APPLY("已申请诉讼"),


    SUCCESS_MEDIATION("调解成功"),
    /**
     * The leading word END is passed to CaseProgressEnum.valueOf as it stands, unlike the SUCCESS
     * and FAIL statuses around it.
     */
    END_MEDIATION_OTHER("其他情形"),

    SUCCESS_APPLY_MEDIATION_APPLY_SEND("调解员发送了申请出具调解书"),
    SUCCESS_APPLY_MEDIATION_APPLY_CONFIRM("确认了申请出具调解书"),
    SUCCESS_APPLY_MEDIATION_REFUSE_APPLY("拒绝了申请出具调解书"),
    SUCCESS_APPLY_MEDIATION_APPLY_SUCCESS("申请出具调解书确认成功"),
    SUCCESS_APPLY_MEDIATION_APPLY_FAIL("申请出具调解书确认失败"),
    SUCCESS_APPLY_MEDIATION_APPLY("已申请出具调解书"),
    SUCCESS_APPLY_MEDIATION_SUCCESS("申请出具调解书通过"),

    SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("调解员发送了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"),
    SUCCESS_WITHDRAW_APPLY("已申请撤回诉讼"),
    SUCCESS_MEDIATION_APPLY_TO_COURT("已向审判中心发起调解申请书申请"),
    SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS("向审判中心发起调解申请书申请通过"),
    SUCCESS_JUDICIAL_CONFIRM_SUCCESS("申请司法确认通过"),
    SUCCESS_WITHDRAW_SUCCESS("申请撤回诉讼成功"),
    SUCCESS_WITHDRAW_FAIL("申请撤回诉讼失败"),

    SUCCESS_TDH_MEDIATION_RESULT_FEEDBACK("审批中心调解结果反馈"),
    START_MEDIATION_LOOK_CASE("调解员查看纠纷详情"),
    START_MEDIATION_DEFERRED("调解员延长调解期限"),
    START_MEDIATION_UPCOMING_DUE_NOTICE("调解期限倒计时通知"),
    START_INVITE_MEDIATOR_HELP("邀请协助调解员"),
    START_CANCEL_MEDIATOR_HELP("取消邀请协助调解员"),
    START_INVITE_MEDIATOR_HELP_AGAIN("重新邀请协助调解员"),
    START_INVITE_MEDIATOR_HELP_TEMPORARY("邀请临时调解员"),

    WAIT_TRANSFER_TO_INDUSTRY_MEDIATION("转办给行业调解平台"),
    START_CASE_ACCEPTANCE_IM("行业调解平台受理案件,案件在行业调解平台中"),
    REFUSE_TO_THE_ORG_IM("行业调解平台退回到机构"),
    APPLY_JUDICIAL_CONFIRM_IM("行业调解平台申请司法确认"),
    APPLY_MEDIATION_BOOK_IM("行业调解平台申请调解书"),
    APPLY_SUIT_IM("行业调解平台申请诉讼"),
    /**
     * Grouped by its first word WAIT, not by the REFUSE that follows it; WAIT_ORG_REFUSE_TO_ORG
     * and WAIT_REFUSE_TO_FS are grouped the same way.
     */
    WAIT_REFUSE_TO_THE_COURE_FS("非诉退回给法院的案件"),
    REFUSE_TO_THE_PUBLIC_FS("非诉退回给公众的案件"),
    WAIT_REFUSE_TO_FS("退回非诉案件"),
    WAIT_TRANSFER_TO_FEISU_FS("法院转办给司法局"),
    WAIT_FEISU_TRANSFER_TO_FEISU_FS("司法局转办给司法局"),
    WAIT_TRANSFER_TO_AN_INSTITUTION_FS("司法厅转办给法院"),
    WAIT_ORG_REFUSE_TO_ORG("法院退回给法院"),
    APPLY_ALLOCATED_TO_AGENCIES_FS("公众转司法厅"),
    START_CASE_ACCEPTANCE_FS("非诉受理案件,案件在非诉中"),
    /**
     * These constants have the first words TO, IN, MEDIATE, PARTY and REVOKE, which name no
     * CaseProgressEnum constant: the stage lookup maps them to WAIT, START, SUCCESS or FAIL, and
     * RETRACT.
     */
    TO_BE_ASSIGNED("ODR案件同步至非诉-待分派"),
    IN_PROGRESS("ODR案件同步至非诉-办理中"),
    MEDIATE_SUCCESS("ODR案件同步至非诉办理成功"),
    MEDIATE_FAIL("ODR案件同步至非诉办理失败"),
    PARTY_RECALL("ODR案件同步至非诉当事人撤回"),
    REVOKE_REGIST("ODR案件同步状态至非诉-调解员撤回"),

	/**
	 * WAIT_TRANSFER_TO_HUAIAN_HA falls in WAIT and APPLY_ALLOCATED_TO_AGENCIES_HA below it falls
	 * in APPLY, by their first words; the trailing comma before the semicolon is allowed in an
	 * enum body.
	 */
	WAIT_TRANSFER_TO_HUAIAN_HA("法院转办给淮安"),

	APPLY_ALLOCATED_TO_AGENCIES_HA("公众转淮安"),;

    /**
     * Holds the Chinese label returned by getName; it is separate from the built-in name(), which
     * returns the identifier, such as APPLY_SUBMIT, that every lookup in this enum works on.
     */
    private String name;

    CaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static CaseProgressEnum getCaseProgressEnum(String name) {
        // Takes the text before the first underscore, e.g. START_VIDEO_MEDIATION_END gives START;
        // an identifier with no underscore makes indexOf return -1 and substring throw
        // StringIndexOutOfBoundsException.
        String caseStatusEnumPre = name.substring(0, name.indexOf("_"));
        // ODR案件同步至非诉的状态: 待分派为等待, 办理中为正在调解, 办理成功或失败按其结果, 撤回为撤回调解
        if ("TO".equals(caseStatusEnumPre)) {
            caseStatusEnumPre = "WAIT";
        } else if ("IN".equals(caseStatusEnumPre)) {
            caseStatusEnumPre = "START";
        } else if ("MEDIATE".equals(caseStatusEnumPre)) {
            // Uses everything after the first underscore as the stage, e.g. MEDIATE_SUCCESS gives
            // SUCCESS and MEDIATE_FAIL gives FAIL.
            caseStatusEnumPre = name.substring(name.indexOf("_") + 1);
        } else if ("PARTY".equals(caseStatusEnumPre) || "REVOKE".equals(caseStatusEnumPre)) {
            caseStatusEnumPre = "RETRACT";
        }
        // valueOf throws IllegalArgumentException when the prefix matches no CaseProgressEnum
        // constant, so a leading word with no matching stage fails here rather than returning
        // null.
        return CaseProgressEnum.valueOf(caseStatusEnumPre);
    }

    /**
     * 根据案件状态查询案件当前进行中的状态
     */
    public static CaseProgressEnum getCaseProgressEnum(CaseStatusEnum caseStatusEnum) {
        String name = caseStatusEnum.name();
        // Delegates on the identifier, so the same prefix rules and exceptions apply; a null
        // argument fails on name().
        return getCaseProgressEnum(name);
    }

    /**
     * 根据当前进行中的状态查询案件的所有子状态
     */
    public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {

        // Always returns a new list, empty when no identifier starts with the stage name, never
        // null.
        List<CaseStatusEnum> result = new ArrayList<CaseStatusEnum>();

        // 获取该进行中状态的所有子状态
        EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);

        // EnumSet iterates in declaration order, so the list keeps the order the constants are
        // written in.
        for (CaseStatusEnum tmp : caseStatusEnumSet) {
            // 按名称前缀分类
            if (tmp.name().startsWith(caseProgressEnum.name())) {
                result.add(tmp);
            }
        }
        return result;
    }


}
