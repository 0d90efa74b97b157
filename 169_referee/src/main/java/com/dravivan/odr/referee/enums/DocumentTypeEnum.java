/*
 * Lists the kinds of case documents, each holding a Chinese display label that getName returns.
 * Static predicates sort a type into signing and workflow rules. isRecord and isPartyFistSign take
 * the raw type string and compare it, ignoring case, with constant identifiers. The other
 * predicates take the enum itself and call equals on a constant, so a null argument counts as "not
 * listed".
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 文书类型
 */
public enum DocumentTypeEnum {

    /**
     * 文书类型
     */
    OTHER("其他"),
    MEDIATION_BOOK("调解协议书"),
    COMMITMENT_BOOK("承诺书"),
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    UNDISPUTED_FACT("无争议事实确认协议"),
    MEDIATION_RECORD("调解笔录"),
    JUDICIAL_INQUIRY_RECORD("询问笔录"),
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
    JUDICIAL_CONFIRM_ACCEPT("司法确认受理通知书"),
    JUDICIAL_CONFIRM_DOCUMENT("文书类"),//文书类
    JUDICIAL_CONFIRM_APPLY("申请类"),//申请类
    JUDICIAL_CONFIRM_EVIDENCE("证据类"),//证据类
    JUDICIAL_CONFIRM_AGENT("代理类"),//代理类
    JUDICIAL_CONFIRM_OTHER("其他类"),//其他类
    MEDIATION_REFUSE_NOTICE("不予受理告知书"),

    MEDIATION_FINAL_NOTICE("人民调解终止告知书"),  //人民调解终止告知书

    P_MEDIATION_APPLY_BOOK("人民调解申请书"),  //人民调解申请书

    P_MEDIATION_PARTY_NOTICE("人民调解当事人权利义务告知书"),  //人民调解当事人权利义务告知书


    ;

    /**
     * Set once by the constructor and holds the Chinese label. It is separate from Enum.name(),
     * which returns the identifier such as "MEDIATION_RECORD".
     */
    private String name;

    private DocumentTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Matching ignores case, so "mediation_record" gives true, while null or an unknown string
     * gives false. Only MEDIATION_RECORD and INQUIRE_RECORD count; JUDICIAL_INQUIRY_RECORD does
     * not.
     */
    public static Boolean isRecord(String documentType) {
        if (DocumentTypeEnum.MEDIATION_RECORD.name().equalsIgnoreCase(documentType) || DocumentTypeEnum.INQUIRE_RECORD.name().equalsIgnoreCase(documentType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same string matching as isRecord and is true only for ADDRESS_CONFIRMATION and
     * APPLICATION_MEDIATION.
     */
    public static Boolean isPartyFistSign(String documentType) {
        if (DocumentTypeEnum.ADDRESS_CONFIRMATION.name().equalsIgnoreCase(documentType) || DocumentTypeEnum.APPLICATION_MEDIATION.name().equalsIgnoreCase(documentType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The logic is inverted: it returns false for the five listed record and application types and
     * true for every other type, including null.
     */
    public static Boolean needMediatorInfo(DocumentTypeEnum documentType) {
        if (MEDIATION_RECORD.equals(documentType) || INQUIRE_RECORD.equals(documentType) || DISSENT_RECORD.equals(documentType)
                || JUDICIAL_INQUIRY_RECORD.equals(documentType) || APPLICATION_MEDIATION.equals(documentType)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 终结调解报告不需要签名
     */
    public static boolean noNeedSign(DocumentTypeEnum documentType) {
        return FINAL_MEDIATION_REPORT.equals(documentType);
    }

    /**
     * 只有申请人签名
     */
    public static boolean onlyApplicantSign(DocumentTypeEnum documentType) {
        return APPLICATION_MEDIATION.equals(documentType) || MEDIATION_ACCEPT_FORM.equals(documentType)
                || P_MEDIATION_APPLY_BOOK.equals(documentType);
    }

    /**
     * 不需要调解员签名
     */
    public static boolean noMediatorSign(DocumentTypeEnum documentType) {
        // P_MEDIATION_APPLY_BOOK is also in onlyApplicantSign, so both predicates agree that this
        // type has no mediator signature.
        return JUDICIAL_CONFIRM_APPLY_BOOK.equals(documentType) || P_MEDIATION_APPLY_BOOK.equals(documentType)
                || P_MEDIATION_PARTY_NOTICE.equals(documentType) || JUDICIAL_INQUIRY_RECORD.equals(documentType);

    }

    /**
     * 只有调解员签名
     */
    public static boolean onlyMediatorSign(DocumentTypeEnum documentType) {
        return (MEDIATION_APPLY_BOOK.equals(documentType));
    }

    /**
     * 申请书是否为保存并发送
     */
    public static boolean isSaveAndSend(DocumentTypeEnum documentType) {
        return APPLICATION_MEDIATION.equals(documentType);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Builds a new mutable list on each call, in a fixed order, so a caller can change it without
     * affecting other callers.
     */
    public static List<DocumentTypeEnum> getCaseEndDoc() {
        List<DocumentTypeEnum> list = Lists.newArrayList();
        list.add(JUDICIAL_CONFIRM_APPLY_BOOK);
        list.add(JUDICIAL_INQUIRY_RECORD);
        list.add(MEDIATION_APPLY_BOOK);
        return list;
    }

    public static boolean noChangeCaseProgress(DocumentTypeEnum documentType) {
        return P_MEDIATION_APPLY_BOOK.equals(documentType)
                || P_MEDIATION_PARTY_NOTICE.equals(documentType);
    }
}
