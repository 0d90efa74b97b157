/*
 * Enumerates document types with Chinese labels; labels are not unique, since MEDIATION_RECORD and
 * GZZC_MEDIATION_RECORD share one, so identify a type by its constant name.
 */
package com.dravivan.odr.referee.enums;

import lombok.Getter;

/**
 * 文书类型
 */
public enum DocumentTypeEnum {

    MEDIATION_BOOK("调解协议书"),
    COMMITMENT_BOOK("无异议调解方案承诺书"),
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    UNDISPUTED_FACT("无争议事实确认协议"),
    MEDIATION_RECORD("调解笔录"),
    GZZC_MEDIATION_RECORD("调解笔录"),
    INQUIRE_RECORD("调查笔录"),
    DISSENT_RECORD("异议书"),
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),
    RECONCILIATION_AGREEMENT("调解书"),
    JUDICIAL_CONFIRM_BOOK("司法确认书"),
    MEDIATION_APPLY_BOOK("调解申请书");

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    @Getter
    private String name;

    /**
     * Compares ignoring case against only MEDIATION_RECORD and INQUIRE_RECORD, so "inquire_record"
     * gives true while "GZZC_MEDIATION_RECORD" and null give false.
     */
    public static Boolean isRecord(String documentType) {
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType)
                || INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }

}
