/*
 * Enumerates the document types the system generates, each with a Chinese label, and groups the
 * static rules that depend on the type. Boolean helpers classify a type for record handling, for
 * who signs and in what arrangement, and for whether it is an HTML test book; getStaticFilePrefix
 * picks a template name prefix. getSignPrefix turns a type name and a case user role into a
 * signature prefix by building a role-to-prefix map from the signatureConf bean on each call, so
 * the Spring context must be ready before it is used.
 */
package com.dravivan.odr.referee.enums;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.referee.constant.SignatureConf;
import com.dravivan.odr.referee.util.RefereeSpringContextUtil;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 生成的文书类型
 */
public enum DocumentTypeEnum {
    MEDIATION_BOOK("调解协议书"),
    COMMITMENT_BOOK("承诺书"),

    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),

    UNDISPUTED_FACT("无争议事实确认协议"),


    MEDIATION_RECORD("调解记录"),


    INQUIRE_RECORD("调查笔录"),
    DISSENT_RECORD("异议书"),
    LAW_TERMINATED_PROGRESS("正常终结案件调解进度"),
    JUDICIAL_CONFIRM_APPLY_BOOK("申请司法确认书"),

    FINAL_MEDIATION_REPORT("终结调解报告"),

    MEDIATION_APPLY_BOOK("请求法院出具调解书"),

    RECONCILIATION_AGREEMENT("调解书"),

    WITHDRAW_CASE("撤回立案"),

    JUDICIAL_CONFIRM_BOOK("司法确认书"),

    CLOSE_CASE_BOOK("诉中结案文书"),

    COMPRM_SETTLEMENT("和解通知书"),

    REMINDER_LETTER("催告通知书"),

    ADDRESS_CONFIRMATION("地址确认书"),

    APPLICATION_MEDIATION("调解申请书"),

    MEDIATION_ACCEPT_FORM("调解受理登记表"),

    ASSESSMENT_MEDIATION_REPORTS("评估专家的评估报告"),

    MEDIATION_CONFIRM_LETTER("调解确认函"),

    MEDIATION_SUGGESTIONS("调解员意见"),

    EVALUATION_APPLY_BOOK("评估申请书"),

    EVALUATION_EXPERT_APPROVAL("评估专家审批表"),

    CASE_ASSIGNMENT("案件分派表"),

    CUSTOM_INSTRUMENTS("自定义文书"),
    MEDIATION_RECORD_TEST("测试的调解记录"),
    MEDIATION_BOOK_TEST("测试用的调解文书"),
    ASSESSMENT_MEDIATION_REPORTS_TEST("测试用的专家评估报告"),

    MEDIATION_INTENTION_CONFIRM_BOOK("调解意愿确认函"),

    MEDIATION_RESULT_CONFIRM_BOOK("调解结果确认函"),

    DOSSIER_BOOK("整合的电子卷宗"),

    OTHER_BOOK("其他文书");

    /**
     * Chinese display label returned by getName.
     */
    private String name;


    /**
     * Takes the type as a string and compares it with name() ignoring case, so "mediation_record"
     * matches; null or unknown strings yield false.
     */
    public static Boolean isRecord(String documentType) {
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType)
                || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }

    /**
     * Uses the same case-insensitive string check as isRecord, and is true only for
     * ADDRESS_CONFIRMATION and APPLICATION_MEDIATION; null yields false.
     */
    public static Boolean isPartyFistSign(String documentType) {
        return ADDRESS_CONFIRMATION.name().equalsIgnoreCase(documentType)
                || APPLICATION_MEDIATION.name().equalsIgnoreCase(documentType);
    }

    /**
     * Negated membership test: every type except the four listed, including null, yields true.
     */
    public static Boolean needMediatorInfo(DocumentTypeEnum documentType) {
        return !(DISSENT_RECORD.equals(documentType)
                || APPLICATION_MEDIATION.equals(documentType)
                || INQUIRE_RECORD.equals(documentType)
                || MEDIATION_RECORD.equals(documentType));
    }

    //仅终结调解报告不需要签名
    public static boolean noNeedSign(DocumentTypeEnum documentType) {
        return FINAL_MEDIATION_REPORT.equals(documentType);
    }

    //调解申请书、调解受理登记表只需要申请人签名
    public static boolean onlyApplicantSign(DocumentTypeEnum documentType) {
        return APPLICATION_MEDIATION.equals(documentType)
                || MEDIATION_ACCEPT_FORM.equals(documentType);
    }

    //仅需要调解员签名
    public static boolean onlyMediatorSign(DocumentTypeEnum documentType) {
        // Null yields false here, as in the other equals-based checks, since each comparison calls
        // equals on a constant.
        return JUDICIAL_CONFIRM_APPLY_BOOK.equals(documentType) || MEDIATION_APPLY_BOOK.equals(documentType) || MEDIATION_SUGGESTIONS.equals(documentType)
                || INQUIRE_RECORD.equals(documentType);
    }

    //是否先存储后发送
    public static boolean isSaveAndSend(DocumentTypeEnum documentType) {
        return APPLICATION_MEDIATION.equals(documentType);
    }

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Builds a new mutable ArrayList on every call, so callers may change it without affecting
     * later calls.
     */
    public static List<DocumentTypeEnum> getCaseEndDoc() {
        return Lists.newArrayList(
                JUDICIAL_CONFIRM_APPLY_BOOK, MEDIATION_APPLY_BOOK
        );
    }

    /**
     * True for exactly the same five types as isMultipleStaffSigner; editing one list does not
     * update the other.
     */
    public static Boolean isFreeSelectSigner(DocumentTypeEnum documentType) {
        return MEDIATION_RECORD.equals(documentType)
                || MEDIATION_BOOK.equals(documentType)
                || ASSESSMENT_MEDIATION_REPORTS.equals(documentType)
                || MEDIATION_SUGGESTIONS.equals(documentType)
                || DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.equals(documentType);
    }

    public static Boolean isMultipleStaffSigner(DocumentTypeEnum documentType) {
        return MEDIATION_RECORD.equals(documentType)
                || MEDIATION_BOOK.equals(documentType)
                || ASSESSMENT_MEDIATION_REPORTS.equals(documentType)
                || MEDIATION_SUGGESTIONS.equals(documentType)
                || DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.equals(documentType);
    }

    /**
     * True only for the three constants ending in _TEST.
     */
    public static Boolean isHtmlBook(DocumentTypeEnum documentType) {
        return MEDIATION_RECORD_TEST.equals(documentType)
                || MEDIATION_BOOK_TEST.equals(documentType)
                || ASSESSMENT_MEDIATION_REPORTS_TEST.equals(documentType);
    }

    /**
     * Returns null for any type without a case, for example OTHER_BOOK or DOSSIER_BOOK; a null
     * argument throws NullPointerException because a switch on an enum dereferences it.
     */
    public static String getStaticFilePrefix(DocumentTypeEnum documentType) {
        String result = null;
        switch (documentType) {
            case MEDIATION_BOOK:
                result = "tpl_adjustBook";
                break;
            case UNDISPUTED_FACT:
                result = "tpl_noDisputeDF";
                break;
            case NO_DISSENT_MEDIATION_SCHEME:
                result = "tpl_mediationScheme";
                break;
            // Both record kinds share one template prefix.
            case INQUIRE_RECORD:
            case MEDIATION_RECORD:
                result = "tpl_adjustRecord";
                break;
            case CUSTOM_INSTRUMENTS:
                result = "tpl_customInstrument";
                break;
            case ASSESSMENT_MEDIATION_REPORTS:
                result = "tpl_pinggu01";
                break;
            case MEDIATION_SUGGESTIONS:
                result = "tpl_suggestions";
                break;
            case JUDICIAL_CONFIRM_APPLY_BOOK:
                result = "tpl_judicial_confirm_book";
                break;
            default:
                break;
        }
        return result;
    }


    /**
     * valueOf needs the exact constant name, so unlike isRecord a lowercase string or unknown name
     * throws IllegalArgumentException; a role name that is not one of the seven keys put into the
     * map gives null from getString.
     */
    public static String getSignPrefix(String documentType, String caseUserType) {
        JSONObject conf = getSignPrefixConf(DocumentTypeEnum.valueOf(documentType));
        return conf.getString(caseUserType);
    }

    //签名前缀
    public static com.alibaba.fastjson.JSONObject getSignPrefixConf(DocumentTypeEnum documentType) {
        // Fetched from the Spring context by bean name on each call; the cast throws
        // ClassCastException if that bean is not a SignatureConf.
        SignatureConf signatureConf = (SignatureConf) RefereeSpringContextUtil.getBean("signatureConf");
        // Default mapping from each case user role name to its own signature prefix field; the
        // switch below only overrides entries.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put(CaseUserTypeEnum.ASESSMENT_EXPERT.name(), signatureConf.htmlAssSign);
        jsonObject.put(CaseUserTypeEnum.MEDIATOR_HELP.name(), signatureConf.htmlMediatorHelpSign);
        jsonObject.put(CaseUserTypeEnum.MEDIATOR.name(), signatureConf.htmlMediatorSign);
        jsonObject.put(CaseUserTypeEnum.APPLICANT.name(), signatureConf.htmlApplicantSign);
        jsonObject.put(CaseUserTypeEnum.APPLICANT_AGENT.name(), signatureConf.htmlApplicantAgentSign);
        jsonObject.put(CaseUserTypeEnum.RESPONDENT.name(), signatureConf.htmlRespondentSign);
        jsonObject.put(CaseUserTypeEnum.RESPONDENT_AGENT.name(), signatureConf.htmlRespondentAgentSign);
        switch (documentType) {
            case JUDICIAL_CONFIRM_APPLY_BOOK:
                jsonObject.put(CaseUserTypeEnum.APPLICANT.name(), signatureConf.htmlApplicantSign);
                jsonObject.put(CaseUserTypeEnum.APPLICANT_AGENT.name(), signatureConf.htmlApplicantAgentSign);
                // For this type respondents are given the applicant prefixes, so
                // getSignPrefix("JUDICIAL_CONFIRM_APPLY_BOOK", "RESPONDENT") returns
                // htmlApplicantSign instead of htmlRespondentSign.
                jsonObject.put(CaseUserTypeEnum.RESPONDENT.name(), signatureConf.htmlApplicantSign);
                jsonObject.put(CaseUserTypeEnum.RESPONDENT_AGENT.name(), signatureConf.htmlApplicantAgentSign);
                break;
            default: {
            }
        }
        return jsonObject;
    }
}
