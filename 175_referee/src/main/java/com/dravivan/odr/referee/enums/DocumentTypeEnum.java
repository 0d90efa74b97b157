/*
 * Names document types, each with a display label. isRecord tells whether a given type string
 * denotes one of the two record kinds.
 */
package com.dravivan.odr.referee.enums;

public enum DocumentTypeEnum {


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
     * 申请书（司法确认申请书）
     */
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),

    /**
     * 调解申请书
     */
    MEDIATION_APPLY_BOOK("调解申请书");


    private String name;

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares against MEDIATION_RECORD and INQUIRE_RECORD ignoring case, so "mediation_record"
     * counts. A null or any other string gives false, and the boxed result is never null.
     */
    public static Boolean isRecord(String documentType) {
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType)
                || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }
}
