/*
 * Status codes of a negotiation case, each with a Chinese label. The constant names carry
 * structure: their leading underscore-separated words name a progress stage. getCaseProgressEnum
 * maps that stage to CaseProgressEnum, and queryCaseStatusEnumLst, getCaseStatusEnumLstByHead and
 * checkNegotiationEnd match it by string prefix. Renaming a constant therefore changes which stage
 * and which filtered lists it belongs to.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 谈判工单状态枚举
 *
 */
public enum NegotiationCaseStatusEnum {

    /**
     * 提交申请
     */
    WAIT_APPLICANT_PAY_FEE("待申请人缴费"), // 待申请人支付纠纷管理费用

    WAIT_RESPONDENT_PAY_FEE("待被申请人缴费"), // 待被申请人支付纠纷管理费用

    WAIT_EXAMINE_APPLICANT_PAY_FEE("待审核申请人缴费"), // 申请人上传缴费凭证，待平台审核

    WAIT_EXAMINE_RESPONDENT_PAY_FEE("待审核被申请人缴费"), // 被申请人上传缴费凭证，待平台审核

    WAIT_CHECK_COUNTERCLAIM("待审核反请求"), // 发起反请求，待平台审核

    ACCEPT("已受理"), // 管理员已受理

    /**
     * This constant has the same label as NEGOTIATION_START_SEND_SETTLEMENT_AGREEMENT but lacks
     * the NEGOTIATION_ prefix. As a result, getCaseProgressEnum looks up START_SEND for it rather
     * than NEGOTIATION_START.
     */
    START_SEND_SETTLEMENT_AGREEMENT("当事人发送和解协议书"),

    /**
     * This constant and REFUSE_EXAMINE_END have the same label, so only the constants themselves,
     * not getName, tell them apart.
     */
    REFUSE_ACCEPTANCE_END("已关闭"), // 不受理，工单结束

    REFUSE_EXAMINE_END("已关闭"), // 不予受理，工单结束

    RETRACT_CANCEL_CASE_APPLICANT("申请撤案"), // 撤回申请, 结束

    /**
     * 谈判申请
     */
    // 提交谈判申请
    NEGOTIATION_APPLY_SUBMIT("提交申请"),
    // 提交申请待平台受理
    NEGOTIATION_APPLY_CASE_WAIT_ACCEPTANCE("待平台受理"),
    // 平台受理工单时 - 被申请人提交反请求
    NEGOTIATION_APPLY_RESPONDENT_SUBMIT_COUNTERCLAIM("被申请人提交反请求"),

    /**
     * 谈判进行
     */
    // 平台已受理
    NEGOTIATION_WAIT_CASE_ACCEPTANCE("平台已受理"),

    // 待申请人缴费 - 纠纷管理费
    NEGOTIATION_WAIT_APPLICANT_PAY_REGISTRATION_FEE("申请人缴纳纠纷管理费"),
    // 待被申请人缴费 - 纠纷管理费
    NEGOTIATION_WAIT_RESPONDENT_PAY_REGISTRATION_FEE("被申请人缴纳纠纷管理费"),

    // 申请人与被申请人已经交完纠纷管理费
    NEGOTIATION_START_APPLICANT_RESPONDENT_PREPAID_FEE("申请人与被申请人已经交完纠纷管理费"),

    // 进入谈判阶段
    NEGOTIATION_START_IN_NEGOTIATION("谈判进行中"),

    NEGOTIATION_START_ONLEINE_MEETING("视频谈判"),   // 视频谈判
    NEGOTIATION_START_OFFLINE_MEETING("线下谈判"),   // 线下谈判

    // 申请人申请翻译
    NEGOTIATION_START_APPLICATION_FOR_TRANSLATION("申请人申请翻译"),
    // 待申请人缴纳翻译费用阶段
    NEGOTIATION_START_APPLICANT_PAY_REGISTRATION_TRANSLATION_FEE("申请人缴纳翻译费用"),
    // 被申请人申请翻译
    NEGOTIATION_START_RESPONDENT_FOR_TRANSLATION("被申请人申请翻译"),
    // 待被申请人缴纳翻译费用阶段
    NEGOTIATION_START_RESPONDENT_PAY_REGISTRATION_TRANSLATION_FEE("被申请人缴纳翻译费用"),



    // 当事人发送和解协议书
    NEGOTIATION_START_SEND_SETTLEMENT_AGREEMENT("当事人发送和解协议书"),
    // 申请人确认和解协议
    NEGOTIATION_START_APPLICATION_CONFIRM_SETTLEMENT_AGREEMENT("申请人确认和解协议"),
    // 被申请人确认和解协议
    NEGOTIATION_START_RESPONDENT_CONFIRM_SETTLEMENT_AGREEMENT("被申请人确认和解协议"),


    // 当事人申请延期
    NEGOTIATION_START_EXTEND_APPLY("当事人申请延期"),
    // 当事人确认延期申请
    NEGOTIATION_START_EXTEND_APPLY_AGREE("当事人确认延期申请"),
    // 当事人拒绝延期申请
    NEGOTIATION_START_EXTEND_APPLY_REJECT("当事人拒绝延期申请"),

    // 当事人申请调解
    NEGOTIATION_START_APPLY_MEDIATION("当事人申请调解"),


    /**
     * 谈判结束
     */
    NEGOTIATION_END_SUCCESS("谈判和解"),
    /**
     * Every NEGOTIATION_END_ constant has a same-named constant in NegotiationCaseStatusDescEnum.
     * A new one added here without a matching entry there makes getLawCaseStatusDesc throw for its
     * name.
     */
    NEGOTIATION_END_FAIL("谈判不和解"),
    NEGOTIATION_END_APPLY_MEDIATION("当事人申请调解"),
    NEGOTIATION_END_AGREE_MEDIATION("当事人同意调解"),
    NEGOTIATION_END_REFUSE_MEDIATION("当事人拒绝调解"),

    NEGOTIATION_END_CASE_UNACCEPTANCE("平台不受理"),
    NEGOTIATION_END_RETRACT("撤回申请"),
    NEGOTIATION_END_END("谈判终结"),
    NEGOTIATION_END_OVERDUE_NOT_ACCEPT("管理员超期未受理"),
    NEGOTIATION_END_OVERDUE_APP_NOT_PAY("申请人超期未缴费"),
    NEGOTIATION_END_OVERDUE_RES_NOT_PAY("被申请人超期未缴费"),
    NEGOTIATION_END_OVERDUE("谈判结束");



    private String name;

    NegotiationCaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps the name up to its second underscore and looks that prefix up in CaseProgressEnum. For
     * example, NEGOTIATION_START_IN_NEGOTIATION gives NEGOTIATION_START and WAIT_APPLICANT_PAY_FEE
     * gives WAIT_APPLICANT, while ACCEPT, having no underscore, is looked up whole. A name with
     * exactly one underscore would make substring throw, and a prefix missing from
     * CaseProgressEnum makes valueOf throw IllegalArgumentException.
     */
    public static CaseProgressEnum getCaseProgressEnum(NegotiationCaseStatusEnum caseStatusEnum) {
        String name = caseStatusEnum.name();
        if (name.indexOf("_") != -1) {
            String caseStatusEnumPre = name.substring(0, name.indexOf("_", name.indexOf("_") + 1));
            return CaseProgressEnum.valueOf(caseStatusEnumPre);
        }
        return CaseProgressEnum.valueOf(name);
    }

    /**
     * 根据工单进度列出工单状态
     */
    public static List<NegotiationCaseStatusEnum> queryCaseStatusEnumLst(CaseProgressEnum caseProgressEnum) {
        // EnumSet.allOf iterates in declaration order, so the list keeps that order. The test is a
        // plain startsWith on the progress name, so NEGOTIATION_START matches every
        // NEGOTIATION_START_ constant, and no match yields an empty list.
        List<NegotiationCaseStatusEnum> result = new ArrayList<>();
        EnumSet<NegotiationCaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(NegotiationCaseStatusEnum.class);
        for (NegotiationCaseStatusEnum tmp : caseStatusEnumSet) {
            if (tmp.name().startsWith(caseProgressEnum.name())) {
                result.add(tmp);
            }
        }
        return result;
    }

    /**
     * This is a string prefix test only: any text starting with NEGOTIATION_END passes whether or
     * not it names a constant, and null throws NullPointerException.
     */
    public static boolean checkNegotiationEnd(String caseStatus) {
        return caseStatus.startsWith("NEGOTIATION_END");
    }

    /**
     * equals is called on the constant's name, so a null caseStatus returns false instead of
     * throwing.
     */
    public static boolean checkNotAccept(String caseStatus) {
        return NegotiationCaseStatusEnum.NEGOTIATION_END_CASE_UNACCEPTANCE.name().equals(caseStatus);
    }

    /**
     * 根据工单状态前缀筛找对应状态
     */
    public static List<String> getCaseStatusEnumLstByHead(String statusHead) {
        // Uses the same prefix scan as queryCaseStatusEnumLst but takes any head string and
        // returns constant names. For example, NEGOTIATION_END yields the twelve end statuses in
        // declaration order.
        List<String> result = new ArrayList<>();
        EnumSet<NegotiationCaseStatusEnum> caseStatusEnumSet = EnumSet.allOf(NegotiationCaseStatusEnum.class);
        for (NegotiationCaseStatusEnum tmp : caseStatusEnumSet) {
            if (tmp.name().startsWith(statusHead)) {
                result.add(tmp.name());
            }
        }
        return result;
    }

}
