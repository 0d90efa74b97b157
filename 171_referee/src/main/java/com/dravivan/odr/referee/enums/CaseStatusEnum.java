/*
 * Lists every case status as a constant carrying a display label, and maps status strings to case
 * progress stages by name prefix. A status's stage is the part of its name before the first
 * underscore, or before the second for strings beginning NEGOTIATION_ or ARBITRATION_.
 * getCaseProgressEnum goes from a status string to its stage, while queryCaseStatusEnumLst and
 * getCaseStatusEnumLstByHead go back from a stage or head to every status whose name starts with
 * it. So each constant's leading word must match a CaseProgressEnum name for the forward lookup to
 * succeed.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.util.StringUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The two list methods return matches in this declaration order. Labels are not unique:
 * REFUSE_ACCEPTANCE_END and REFUSE_EXAMINE_END share one, and WAIT_RETRACT_CANCEL_CASE_LITIGANT,
 * START_RETRACT_CANCEL_CASE_LITIGANT and RETRACT_CANCEL_CASE_LITIGANT share another, so a label
 * cannot be mapped back to a single constant.
 */
public enum CaseStatusEnum {
    REFUSE_ACCEPTANCE_END("已关闭"),
    WAIT_APPLICANT_PAY_FEE("待申请人缴费"),
    WAIT_EXAMINE_APPLICANT_PAY_FEE("待审核申请人缴费"),
    ACCEPT("已受理"),
    REFUSE_EXAMINE_END("已关闭"),
    WAIT_CHECK_COUNTERCLAIM("待审核反请求"),
    WAIT_RESPONDENT_PAY_FEE("待被申请人缴费"),
    WAIT_EXAMINE_RESPONDENT_PAY_FEE("待审核被申请人缴费"),
    START_SEND_SETTLEMENT_AGREEMENT("当事人发送和解协议书"),
    WAIT_CHANGE_MEDIATOR("审核更换申请"),
    WAIT_MEDIATOR_REALLOCATE("纠纷等待分配"),
    WAIT_MEDIATOR_ACCEPT("待接受"),
    START_MEDIATOR("开始调解"),
    RETRACT_CANCEL_CASE_APPLICANT("申请撤案"),
    WAIT_TO_ARBITRATION("等待仲裁"),
    UNSUBMIT("案件未提交"),
    REFUSE_RESPONDENT_NOT_ACCEPT_MEDIATION("被申请人不接受调解"),
    APPLY_SUBMIT("调解申请"),
    APPLY_BEFORE_PAY_CASE_ACCEPTANCE("缴费前机构管理员受理"),
    APPLY_APPLICANT_PAY_REGISTRATION_FEE("申请人缴纳登记费"),
    APPLY_RESPONDENT_ACCEPT_MEDIATION("被申请人接受调解"),
    APPLY_RESPONDENT_PAY_REGISTRATION_FEE("被申请人缴纳登记费"),
    WAIT_APPLICANT_PREPAID_MEDIATION_FEE("申请人预缴调解费"),
    WAIT_RESPONDENT_PREPAID_MEDIATION_FEE("被申请人预缴调解费"),
    WAIT_FINANCE_REFUND_MEDIATION_FEE("财务退回预缴纳费"),
    WAIT_APPLICANT_RESPONDENT_PREPAID_MEDIATION_FEE("申请人与被申请人已经交完预缴调解费"),
    START_APPLICANT_PAY_RESIDUAL_MEDIATION_FEE("申请人缴纳剩余调解费"),
    START_RESPONDENT_PAY_RESIDUAL_MEDIATION_FEE("被申请人缴纳剩余调解费"),
    START_FINANCE_REFUND_RESIDUAL_MEDIATION_FEE("财务退还剩余调解费"),
    START_APPLICANT_RESPONDENT_PAY_RESIDUAL_MEDIATION_FEE("申请人被申请人缴纳完剩余调解费"),
    WAIT_ALLOCATED_TO_MEDIATION_AGENCY("已分配给调解机构"),
    WAIT_TRANSFER_TO_MEDIATION_AGENCY("转移调解机构"),
    START_MEDIATOR_CHECK_CASE_DATA("中立专家查看案件资料"),
    WAIT_CASE_ACCEPTANCE("案件受理"),
    WAIT_RETRACT_CANCEL_CASE_LITIGANT("申请撤回调解案件"),
    END_SUSPEND_MEDIATION("调解终止"),
    START_ORDER_MEDIATION_TIME("已预约调解时间"),
    START_ORDER_VIDEO_RESEARCH("已经预约视频调查"),
    START_INVITE_VIDEO_RESEARCH("中立专家邀请观摩人"),
    START_MEDIATOR_SEND_RESEARCH_RECORD("中立专家发送调查笔录"),
    START_VIDEO_MEDIATION_START("视频调解或调查开始"),
    START_VIDEO_MEDIATION_END("视频调解或调查结束"),
    START_MEDIATION_PROTOCOL_MEDIATOR_SEND("中立专家发送调解协议书"),
    START_MEDIATION_PROTOCOL_CONFIRM_FAIL("调解协议确认失败"),
    START_MEDIATION_PROTOCOL_CONFIRM_SUCCESS("调解协议确认成功"),
    START_MEDIATION_PROTOCOL_ONE_REFUSE("一方拒绝了调解协议"),
    START_MEDIATION_PROTOCOL_ONE_CONFIRM("一方确认了调解协议"),
    START_UNDISPUTED_FACTS_CONFIRM("确认了无争议事实"),
    START_UNDISPUTED_FACTS_REFUSE("拒绝了无争议事实"),
    START_UNDISPUTED_FACTS_CONFIRM_SUCCESS("无争议事实确认成功"),
    START_UNDISPUTED_FACTS_CONFIRM_FAIL("无争议事实确认失败"),
    START_UNDISPUTED_FACTS_MEDIATOR_SEND("中立专家发送了无争议事实"),
    START_NO_OBJECTION_MEDIATION_SCHEME_SEND("发送了无异议调解方案"),
    START_PROMISE_ONE_CONFIRM("一方确认承诺书"),
    START_PROMISE_ONE_REFUSE("一方拒绝承诺书"),
    START_MEDIATION_SCHEME_ONE_CONFIRM("一方同意了调解方案"),
    START_MEDIATION_SCHEME_ONE_REFUSE("一方拒绝了调解方案并且提出了异议书"),
    START_MEDIATION_SCHEME_CONFIRM_SUCCESS("无异议调解方案确认成功"),
    START_MEDIATION_SCHEME_CONFIRM_FAIL("无异议调解方案确认失败"),
    START_ORDER_UNDER_LINE_MEETING_TIME("预约线下会议时间"),
    START_MEDIATION_RECORD_REFUSE("当事人拒绝了调解（调查）笔录"),
    START_MEDIATION_RECORD_AGREE("当事人同意了调解（调查）笔录"),
    RETRACT_CANCEL_CASE("撤回调解案件"),
    RETRACT_CANCEL_CASE_MEDIATOR("中立专家撤回调解案件"),
    FAIL_MEDIATION("调解失败"),
    FAIL_EXCEED_MEDIATION_TERM("超过调解期限"),
    FAIL_SUIT_APPLY("已申请诉讼"),
    /**
     * This label holds a #name# token that getName returns as is, so any filling in of the token
     * happens in the caller.
     */
    FAIL_PAYMENT_OVERTIME("#name#超时未缴费"),
    SUCCESS_MEDIATION("调解成功"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SEND("中立专家发送了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_CONFIRM("确认了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_REFUSE_APPLY("拒绝了申请司法确认申请书"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS("申请司法确认申请确认成功"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY_FAIL("申请司法确认申请确认失败"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY("已申请司法确认"),
    SUCCESS_JUDICIAL_CONFIRM_SUCCESS("申请司法确认通过"),
    SUCCESS_JUDICIAL_CONFIRM_FAIL("申请司法确认不通过"),
    SUCCESS_WITHDRAW_APPLY("已申请撤回诉讼"),
    SUCCESS_WITHDRAW_SUCCESS("申请撤回诉讼成功"),
    SUCCESS_WITHDRAW_FAIL("申请撤回诉讼失败"),
    SUCCESS_MEDIATION_APPLY_SEND("中立专家发送了申请调解申请书"),
    SUCCESS_MEDIATION_APPLY_CONFIRM("确认了申请调解申请书"),
    SUCCESS_MEDIATION_APPLY_REFUSE("拒绝了申请调解申请书"),
    SUCCESS_MEDIATION_APPLY_SUCCESS("申请调解申请确认成功"),
    SUCCESS_MEDIATION_APPLY_FAIL("申请调解申请确认失败"),
    SUCCESS_MEDIATION_APPLY_TO_COURT("已向审判中心发起调解申请书申请"),
    SUCCESS_MEDIATION_APPLY_TO_COURT_SUCCESS("向审判中心发起调解申请书申请通过"),
    SUCCESS_MEDIATION_APPLY_TO_COURT_FAIL("向审判中心发起调解申请书申请不通过"),
    START_MEDIATION_EXTEND_APPLY("中立专家发起了调解期限延长申请"),
    START_MEDIATION_EXTEND_APPLY_AGREE("同意了调解期限延长申请"),
    START_MEDIATION_EXTEND_APPLY_REJECT("拒绝了调解期限延长申请"),
    START_MEDIATION_EXTEND_APPLY_SUCCESS("调解期限延长申请确认成功"),
    START_MEDIATION_EXTEND_APPLY_FAIL("调解期限延长申请确认失败"),
    START_RETRACT_CANCEL_CASE_LITIGANT("申请撤回调解案件"),
    START_APPLY_FOR_TRANSLATION("申请翻译"),
    START_TRANSLATION_ORG_ACCEPT("翻译机构受理"),
    START_TRANSLATION_ORG_REFUSE("翻译机构不受理"),
    START_TRANSLATION_ORG_ASSIGN_TRANSLATOR("翻译机构分配翻译员"),
    START_APPLY_FOR_STENOGRAPHER("申请速录"),
    START_STENOGRAPHER_ORG_ACCEPT("速录机构受理"),
    START_STENOGRAPHER_ORG_REFUSE("速录机构不受理"),
    START_STENOGRAPHER_ORG_ASSIGN_STENOGRAPHER("速录机构分配速录员"),
    RETRACT_CANCEL_CASE_LITIGANT("申请撤回调解案件"),
    RETRACT_CANCEL_CASE_REFUSE("机构管理员拒绝撤回申请"),
    FAIL_APPLY_ARBITRATION("申请仲裁"),
    FAIL_APPLY_RETRACT("调解失败 已申请撤回")
    ;


    /**
     * Display label, distinct from the built-in name(), which is the constant identifier that
     * every prefix lookup below works on.
     */
    private String name;

    CaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * @Description 根据案件状态字符串获取案件进展
     */
    public static CaseProgressEnum getCaseProgressEnum(String caseStatus) {
        // Blank or null input gives null rather than throwing; any other input whose derived
        // prefix is not a CaseProgressEnum name makes valueOf throw IllegalArgumentException.
        if (StringUtils.isBlank(caseStatus)) {
            return null;
        }
        CaseProgressEnum caseProgressEnum = null;
        String caseStatusEnumPre = "";
        // These two families take the prefix up to the second underscore, so "NEGOTIATION_START_X"
        // gives "NEGOTIATION_START". A status without a second underscore is taken whole.
        if (caseStatus.startsWith("NEGOTIATION_") && caseStatus.indexOf("_") != -1) {
            int second = caseStatus.indexOf("_", caseStatus.indexOf("_") + 1);
            caseStatusEnumPre = second == -1 ? caseStatus : caseStatus.substring(0, second);
            caseProgressEnum = CaseProgressEnum.valueOf(caseStatusEnumPre);
        } else if (caseStatus.startsWith("ARBITRATION_") && caseStatus.indexOf("_") != -1) {
            // For "ARBITRATION_END_Y" the first underscore is at index 11 and the next at 15, so
            // substring(0, 15) gives "ARBITRATION_END".
            int second = caseStatus.indexOf("_", caseStatus.indexOf("_") + 1);
            caseStatusEnumPre = second == -1 ? caseStatus : caseStatus.substring(0, second);
            caseProgressEnum = CaseProgressEnum.valueOf(caseStatusEnumPre);
        } else {
            // Every other status keeps only its first word: "START_MEDIATOR" gives "START",
            // "SUCCESS_JUDICIAL_CONFIRM_APPLY" gives "SUCCESS", and "WAIT_TO_ARBITRATION" gives
            // "WAIT", because the ARBITRATION_ branch checks only the start of the string.
            if (caseStatus.indexOf("_") != -1) {
                caseStatusEnumPre = caseStatus.substring(0, caseStatus.indexOf("_"));
                caseProgressEnum = CaseProgressEnum.valueOf(caseStatusEnumPre);
            } else {
                // A status with no underscore, such as UNSUBMIT, must itself be a CaseProgressEnum
                // name.
                caseProgressEnum = CaseProgressEnum.valueOf(caseStatus);
            }
        }
        return caseProgressEnum;
    }

    /**
     * Reverse of getCaseProgressEnum: collects each constant whose name starts with the stage's
     * name, so a stage named WAIT would yield WAIT_APPLICANT_PAY_FEE, WAIT_TO_ARBITRATION and
     * every other WAIT_ constant, but not UNSUBMIT. The match is a plain string prefix with no
     * underscore boundary. A null stage throws NullPointerException; a stage with no matching
     * constant gives an empty list.
     */
    public static List<CaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
        List<CaseStatusEnum> result = new ArrayList<CaseStatusEnum>();
        // EnumSet.allOf iterates in ordinal order, which fixes the order of the result.
        EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
        for(CaseStatusEnum tmp : caseStatusEnumSet) {
            if(tmp.name().startsWith(caseProgressEnum.name())) {
                result.add(tmp);
            }
        }
        return result;
    }

    /**
     * Same prefix scan as queryCaseStatusEnumLst, but the head is a raw string and the result
     * holds constant names rather than constants, so a longer head such as "SUCCESS_JUDICIAL"
     * narrows to a sub-family. A null head throws NullPointerException from startsWith.
     */
    public static List<String> getCaseStatusEnumLstByHead(String statusHead) {
        List<String> result = new ArrayList<String>();
        EnumSet<CaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(CaseStatusEnum.class);
        for(CaseStatusEnum tmp : caseStatusEnumSet) {
            if(tmp.name().startsWith(statusHead)) {
                result.add(tmp.name());
            }
        }
        return result;
    }
}
