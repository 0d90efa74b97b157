/*
 * Document kinds a mediator can produce, with static helpers that classify a type string. isRecord
 * and checkMNotice compare case-insensitively against constant names. The list helpers return
 * constant names that callers test with contains to decide who signs, which documents a mediator
 * sends, and which belong to an individual party. The lists overlap; JUDICIAL_CONFIRM_APPLY_BOOK,
 * for example, is in both the user-sign and the mediator-no-sign lists.
 */
package com.dravivan.odr.referee.reborn.enums;

import java.util.Arrays;
import java.util.List;

/**
 * @Description 文书类型枚举
 */
public enum DocumentTypeEnum {

    /**
     * 调解协议书
     */
    MEDIATION_BOOK("调解协议书"),
    /**
     * 无异议调解方案承诺书
     */
    COMMITMENT_BOOK("无异议调解方案承诺书"),
    /**
     * 无异议调解方案
     */
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    /**
     * 无争议事实确认协议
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
    /**
     * 异议书
     */
    DISSENT_RECORD("异议书"),

    /**
     * 司法确认申请书
     */
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),

    /**
     * 调解申请书
     */
    MEDIATION_APPLY_BOOK("调解申请书"),

    /**
     * 调解当事人权利义务告知书
     */
    RIGHTS_AND_OBLIGATIONS_NOTICE_BOOK("调解当事人权利义务告知书"),
    /**
     * 授权委托书
     */
    AUTHORIZE_PROXY("授权委托书"),
    /**
     * 委派告知书
     */
    DELEGATE_MEDIATION_NOTICE_BOOK("委派调解告知书"),
    /**
     * 委托告知书
     */
    AUTHORIZE_MEDIATION_NOTICE_BOOK("委托调解告知书"),
    /**
     * 送达地址确认书
     */
    SEND_ADDRESS_CONFIRM_BOOK("送达地址确认书"),

    /**
     * 终结调解报告
     */
    END_MEDIATION_REPORT("终结调解报告");

    private final String name;

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    /**
     * True only for MEDIATION_RECORD or INQUIRE_RECORD in any letter case, so "mediation_record"
     * matches; null gives false because equalsIgnoreCase returns false for null.
     */
    public static Boolean isRecord(String documentType) {
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType)
                || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }

    /**
     * Uses the same case-insensitive test, limited to the delegated and entrusted mediation notice
     * books; SEND_ADDRESS_CONFIRM_BOOK and every other type give false.
     */
    public static Boolean checkMNotice(String documentType) {
        return DELEGATE_MEDIATION_NOTICE_BOOK.name().equalsIgnoreCase(documentType) || AUTHORIZE_MEDIATION_NOTICE_BOOK.name().equalsIgnoreCase(documentType);
    }

    /**
     * 用户需要签名
     *
     * @return java.util.List<java.lang.String>
     */
    public static List<String> getUserNeedSign() {
        // Builds a new fixed-size list of 13 names on each call, covering every type except
        // DISSENT_RECORD and END_MEDIATION_REPORT; add or remove on the result throws
        // UnsupportedOperationException.
        return Arrays.asList(
                MEDIATION_BOOK.name(),
                COMMITMENT_BOOK.name(),
                NO_DISSENT_MEDIATION_SCHEME.name(),
                UNDISPUTED_FACT.name(),
                MEDIATION_RECORD.name(),
                INQUIRE_RECORD.name(),
                JUDICIAL_CONFIRM_APPLY_BOOK.name(),
                MEDIATION_APPLY_BOOK.name(),
                RIGHTS_AND_OBLIGATIONS_NOTICE_BOOK.name(),
                AUTHORIZE_PROXY.name(),
                DELEGATE_MEDIATION_NOTICE_BOOK.name(),
                AUTHORIZE_MEDIATION_NOTICE_BOOK.name(),
                SEND_ADDRESS_CONFIRM_BOOK.name()
        );
    }

    /**
     * 调解员不需要签名
     *
     * @return java.util.List<java.lang.String>
     */
    public static List<String> getMediatorNoNeedSign() {
        // Seven names, including the delegated notice book but not the entrusted one, so
        // contains("MEDIATION_RECORD") is false; contains is case-sensitive, unlike isRecord.
        return Arrays.asList(
                COMMITMENT_BOOK.name(),
                DISSENT_RECORD.name(),
                JUDICIAL_CONFIRM_APPLY_BOOK.name(),
                MEDIATION_APPLY_BOOK.name(),
                RIGHTS_AND_OBLIGATIONS_NOTICE_BOOK.name(),
                DELEGATE_MEDIATION_NOTICE_BOOK.name(),
                SEND_ADDRESS_CONFIRM_BOOK.name()
        );
    }

    /**
     * 调解员需要发送的文书（笔录除外）
     *
     * @return java.util.List<java.lang.String>
     */
    public static List<String> getMediatorNeedSendExceptRecord() {
        // Three names; neither record type is included, and isRecord is the helper that identifies
        // those.
        return Arrays.asList(
                MEDIATION_BOOK.name(),
                NO_DISSENT_MEDIATION_SCHEME.name(),
                UNDISPUTED_FACT.name()
        );
    }

    /**
     * 个人
     * 承诺书、授权委托书、委派告知书、委托告知书、
     * @return java.util.List<java.lang.String>
     */
    public static List<String> getUserPersonalDocType() {
        // Four names: the commitment book, the authorization proxy and both mediation notice
        // books; each call returns a new fixed-size list.
        return Arrays.asList(
                COMMITMENT_BOOK.name(),
                AUTHORIZE_PROXY.name(),
                DELEGATE_MEDIATION_NOTICE_BOOK.name(),
                AUTHORIZE_MEDIATION_NOTICE_BOOK.name()
        );
    }
    /**
     * Returns the Chinese label, for example "调解笔录" for MEDIATION_RECORD.
     */
    public String getName() {
        return this.name;
    }
}
