/*
 * Enumerates document types, each with a display name, and groups static predicates that sort a
 * type into handling rules. These cover which template prefix it uses, whether it is an
 * HTML-rendered book, who signs it, and whether mediator or sex checks apply. Some predicates
 * build on others: checkSex reuses isHtmlBook. Callers pass either a constant or its name string,
 * depending on the method.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 
 * @Description: 文书类型
 */
@SuppressWarnings("Duplicates")
public enum DocumentTypeEnum {
    /**
     * 调解协议书
     */
    MEDIATION_BOOK("调解协议书"),
    /**
     * 承诺书
     */
    COMMITMENT_BOOK("承诺书"),
    /**
     * 无异议调解方案
     */
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    /**
     * 无争议事实
     */
    UNDISPUTED_FACT("无争议事实确认协议"),
    /**
     * 调解笔录
     */
    MEDIATION_RECORD("调解笔录"),
    /**
     * 调查笔录
     */
    INQUIRE_RECORD("调查笔录"),

    //异议书
    DISSENT_RECORD("异议书"),

    /**
     * 调解失败报告
     */
    FINAL_MEDIATION_REPORT("调解失败报告"),
    /**
     * 调解成功报告
     */
    FINAL_MEDIATION_SUCCESS_REPORT("调解成功报告"),

    //司法确认申请书
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),

    //请求法院出具调解书
    MEDIATION_APPLY_BOOK("请求法院出具调解书"),

    /**
     * 调解书
     */
    RECONCILIATION_AGREEMENT("调解书"),

    /**
     * 撤回立案
     */
    WITHDRAW_CASE("撤回立案"),

    /**
     * 司法确认书
     */
    JUDICIAL_CONFIRM_BOOK("司法确认书"),

    /**
     * 诉中结案文书
     */
    CLOSE_CASE_BOOK("诉中结案文书"),

    /**
     * 焦点争议事项
     */
    FOCUS_DISPUTES("焦点争议事项"),

    /**
     * 地址确认书
     */
    ADDRESS_CONFIRMATION("地址确认书"),

    /**
     * 调解申请书
     */
    APPLICATION_MEDIATION("调解申请书"),

    /**
     * 调解受理登记表
     */
    MEDIATION_ACCEPT_FORM("调解受理登记表"),

    /**
     * 自定义文书
     */
    CUSTOM_INSTRUMENTS("自定义文书"),
    //人民调解终止告知书

    P_MEDIATION_APPLY_BOOK("人民调解申请书"),
    APPLY_MEDITATION_BOOK("申请出具调解书"),

    ;

    /**
     * 名字
     */
    private String name;

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives a prefix only to the six HTML book types, and both record types share
     * tpl_adjustRecord; every other type returns null. Passing null throws NullPointerException,
     * because switching on a null enum does.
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
            case INQUIRE_RECORD:
            case MEDIATION_RECORD:
                result = "tpl_adjustRecord";
                break;
            case CUSTOM_INSTRUMENTS:
                result = "tpl_customInstrument";
                break;
        }
        return result;
    }

    /**
     * Compares the string with two constant names ignoring case, so "mediation_record" counts;
     * null or any other string gives false.
     */
    public static Boolean isRecord(String documentType) {
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType) || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }

    /**
     * True for exactly the six types that getStaticFilePrefix gives a prefix to. Null gives false,
     * since equals on a constant never matches null.
     */
    public static Boolean isHtmlBook(DocumentTypeEnum documentType) {
        return (MEDIATION_RECORD.equals(documentType)
                || INQUIRE_RECORD.equals(documentType)
                || MEDIATION_BOOK.equals(documentType)
                || UNDISPUTED_FACT.equals(documentType)
                || CUSTOM_INSTRUMENTS.equals(documentType)
                || NO_DISSENT_MEDIATION_SCHEME.equals(documentType));
    }

    /**
     * 文书是否允许自由指定签名
     */
    public static Boolean isFreeSelectSigner(DocumentTypeEnum documentType) {
        // Checks the same six types as isHtmlBook.
        return (MEDIATION_RECORD.equals(documentType) || INQUIRE_RECORD.equals(documentType)
                || MEDIATION_BOOK.equals(documentType) || UNDISPUTED_FACT.equals(documentType)
                || NO_DISSENT_MEDIATION_SCHEME.equals(documentType)
                || CUSTOM_INSTRUMENTS.equals(documentType));
    }

    /**
     * True only when the string names APPLICATION_MEDIATION, in any letter case.
     */
    public static Boolean isPartyFistSign(String documentType) {
        return APPLICATION_MEDIATION.name().equalsIgnoreCase(documentType);
    }

    /**
     * 文书是否需要调解员信息
     */
    public static Boolean needMediatorInfo(DocumentTypeEnum documentType) {
        // Negated test: every type, null included, needs mediator information except the four
        // application or dissent documents listed.
        return !(JUDICIAL_CONFIRM_APPLY_BOOK.equals(documentType)
          || DISSENT_RECORD.equals(documentType)
          || MEDIATION_APPLY_BOOK.equals(documentType)
          || APPLICATION_MEDIATION.equals(documentType));
    }

    public static boolean noNeedSign(DocumentTypeEnum documentType) {
        return false;
    }

    /**
     * This set shares no type with onlyMediatorSign, so at most one of the two is true for a given
     * type.
     */
    public static boolean onlyApplicantSign(DocumentTypeEnum documentType) {
        return APPLICATION_MEDIATION.equals(documentType)
          || MEDIATION_ACCEPT_FORM.equals(documentType);
    }

    public static boolean onlyMediatorSign(DocumentTypeEnum documentType) {
        return FINAL_MEDIATION_REPORT.equals(documentType)
          || FINAL_MEDIATION_SUCCESS_REPORT.equals(documentType)
          || FOCUS_DISPUTES.equals(documentType);
    }

    /**
     * False for the two final reports and for the six HTML book types, and true for every other
     * type. For example, MEDIATION_BOOK gives false and APPLICATION_MEDIATION gives true.
     */
    public static boolean checkSex(DocumentTypeEnum documentType) {
        return !(FINAL_MEDIATION_REPORT.equals(documentType)
          || FINAL_MEDIATION_SUCCESS_REPORT.equals(documentType)
          || DocumentTypeEnum.isHtmlBook(documentType));
    }

    /**
     * Guava builds a new mutable list on each call, so a caller may change it without affecting
     * other callers.
     */
    public static List<DocumentTypeEnum> getCaseEndDoc() {
        return Lists.newArrayList(JUDICIAL_CONFIRM_APPLY_BOOK, MEDIATION_APPLY_BOOK);
    }

    /**
     * 自定义自由指定签名的文书类型
     */
    public static List<DocumentTypeEnum> getFreeSelectSignerDoc() {
        // Returns a fresh list of five types: the isFreeSelectSigner set without
        // CUSTOM_INSTRUMENTS.
        return Lists.newArrayList(MEDIATION_RECORD,INQUIRE_RECORD,MEDIATION_BOOK,UNDISPUTED_FACT,NO_DISSENT_MEDIATION_SCHEME);
    }

    /**
     * Matches the constant name exactly and case-sensitively, returning null instead of throwing
     * when nothing matches. For example, "MEDIATION_BOOK" finds its constant, but "mediation_book"
     * gives null.
     */
    public static DocumentTypeEnum getDocumentTypeByName(String value) {
        for (DocumentTypeEnum documentTypeEnum : DocumentTypeEnum.values()) {
            if (documentTypeEnum.name().equals(value)) {
                return documentTypeEnum;
            }
        }
        return null;
    }
}
