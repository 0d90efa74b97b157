/*
 * Lists the document types a case can produce and holds the fixed rules for each one. The rules
 * cover which types are records, who must sign, whether mediator details are returned, and which
 * types end a case. Each rule is a static check against hard-coded constants, so changing a rule
 * means editing that method's constant list.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 文书枚举
 *
 */
public enum DocumentTypeEnum {

    MEDIATION_BOOK("调解协议书"),
    COMMITMENT_BOOK("承诺书"),
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    UNDISPUTED_FACT("无争议事实确认协议"),
    MEDIATION_RECORD("调解笔录"),
    INQUIRE_RECORD("调查笔录"),
    DISSENT_RECORD("异议书"),
    LAW_TERMINATED_PROGRESS("正常终结案件调解进度"),
    LAW_WORK_PROGRESS("正常终结案件工作进度"),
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
    MEDIATION_ACCEPT_FORM("调解受理登记表");

    private String name;

    private DocumentTypeEnum(String name) {
        this.name = name;
    }

    /**
     * 是否为调解笔录文书和调查笔录文书
     *
     * @param documentType
     * @return
     */
    public static Boolean isRecord(String documentType) {
        // Takes a raw string and compares it with constant names, ignoring case; null or unknown
        // strings give false.
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType) || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }

    /**
     * Works like isRecord: a case-insensitive name match for ADDRESS_CONFIRMATION or
     * APPLICATION_MEDIATION, and false for null.
     */
    public static Boolean isPartyFistSign(String documentType) {
        return ADDRESS_CONFIRMATION.name().equalsIgnoreCase(documentType) || APPLICATION_MEDIATION.name().equalsIgnoreCase(documentType);
    }

    /**
     * 判断文书是否需要返回调解员信息
     *
     * @param documentType
     * @return
     */
    public static Boolean needMediatorInfo(DocumentTypeEnum documentType) {
        // Works by exclusion: every type except these four returns true, including null, since
        // equals(null) is false.
        return !MEDIATION_RECORD.equals(documentType)
                && !INQUIRE_RECORD.equals(documentType)
                && !DISSENT_RECORD.equals(documentType)
                && !APPLICATION_MEDIATION.equals(documentType);
    }

    /**
     * Only FINAL_MEDIATION_REPORT skips signing; every other type, and null, returns false.
     */
    public static boolean noNeedSign(DocumentTypeEnum documentType) {
        return FINAL_MEDIATION_REPORT.equals(documentType);
    }

    public static boolean onlyApplicantSign(DocumentTypeEnum documentType) {
        return APPLICATION_MEDIATION.equals(documentType) || MEDIATION_ACCEPT_FORM.equals(documentType);
    }

    public static boolean onlyMediatorSign(DocumentTypeEnum documentType) {
        return JUDICIAL_CONFIRM_APPLY_BOOK.equals(documentType) || MEDIATION_APPLY_BOOK.equals(documentType);
    }

    /**
     * APPLICATION_MEDIATION also appears in isPartyFistSign and onlyApplicantSign and is excluded
     * by needMediatorInfo, so a change to its handling may touch all four checks.
     */
    public static boolean isSaveAndSend(DocumentTypeEnum documentType) {
        return APPLICATION_MEDIATION.equals(documentType);
    }

    public String getName() {
        return name;
    }

    public static List<DocumentTypeEnum> getCaseEndDoc() {
        // Builds a new mutable list on each call, holding the same two types that onlyMediatorSign
        // accepts.
        return Lists.newArrayList(JUDICIAL_CONFIRM_APPLY_BOOK, MEDIATION_APPLY_BOOK);
    }
}
