/*
 * Document types used by the module, each holding a Chinese display label. The static helpers
 * classify a raw type string, map a meeting type to the record document it produces, and look up a
 * label by constant name.
 */
package com.dravivan.odr.document.enums;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;

public enum DocumentTypeEnum {

    GZZC_SD_PROOF_NOTICE("受理通知书、风险和举证通知书"),

    GZZC_SD_APPLY_BOOT("应诉通知书、风险和举证通知书，申请书副本及证据材料"),

    GZZC_SD_TRIAL_NOTICE_BOOK("开庭通知书"),

    GZZC_SD_AWARD_COPY("裁决书（副本）"),
    
    GZZC_SD_MEDIATION_BOOK_COPY("调解书（副本）"),

    GZZC_SD_DECISION_BOOK_COPY("决定书（副本）"),

    GZZC_SD_OTHER_MATERIAL("其他材料"),

    GZZC_SD_SEND_RECEIPT("送达回证"),

    GZZC_BACKOUT_APPLY_TABLE("撤回仲裁申请表"),
    GZZC_BACKOUT_APPLY_TABLE_DRAFT("撤回仲裁申请表（草稿）"),
    GZZC_BACKOUT_DECISION_BOOK("撤诉决定书"),
    GZZC_BACKOUT_DECISION_BOOK_DRAFT("撤诉决定书（草稿）"),
    GZZC_BACKOUT_DECISION_BOOT_STAMP("撤诉决定书(盖章版)"),
    GZZC_BACKOUT_SERVICE_RECEIPT("送达回证"),
    GZZC_BACKOUT_SERVICE_RECEIPT_DRAFT("送达回证（草稿）"),
    GZZC_OTHER("其他"),

    MEDIATION_BOOK("调解协议书"),
    COMMITMENT_BOOK("无异议调解方案承诺书"),
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    UNDISPUTED_FACT("无争议事实"),
    GZZC_MEDIATION_RECORD("调解笔录"),
    MEDIATION_RECORD("调解笔录"),
    INQUIRE_RECORD("调查笔录"),
    TRIAL_RECORD("庭审笔录"),
    DISSENT_RECORD("异议书"),
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),
    MEDIATION_APPLY_BOOK("调解申请书"),
    ARBITRATION_BOOK("仲裁调解书"),
    GZZC_MEDIATION("调解书"),
    GZZC_MEDIATION_DRAFT("调解书（草稿）"),
    GZZC_MEDIATION_STAMP("调解书(盖章版)"),
    GZZC_MEDIATION_RECORDS("调解笔录(仲裁员版)"),
    GZZC_MEDIATION_RECORDS_DRAFT("调解笔录(草稿)"),
    GZZC_TRI_MEDIATION_RECORDS("调解笔录(三方调解版)"),
    GZZC_TRI_MEDIATION_RECORDS_DRAFT("调解笔录(三方调解版草稿)"),
    
    GZZC_PUBLIC_SERVICE_RECEIPT("送达回证"),
    GZZC_PUBLIC_SERVICE_RECEIPT_DRAFT("送达回证"),
    
    GZZC_MEDIATION_REVIEW_COMFIRM_BOOK("审查确认申请书"),
    GZZC_MEDIATION_REVIEW_COMFIRM_BOOK_DRAFT("审查确认申请书(草稿)"),
    
    GZZC_MEDIATION_PROTOCOL_BOOK("调解协议书"),
    GZZC_MEDIATION_PROTOCOL_BOOK_DRAFT("调解协议书(草稿)"),
    
    OTHER("其他"),

    GZZC_OTHERS("广州仲裁其他"),

    SEND_RECEIPT("送达回证"),
    /**
     * 电子送达回证
     */
    SEND_ELECTRONIC_RECEIPT("电子送达回证"),
    /**
     * 质证报告
     */
    SEND_SUSPECTREPORT("质证报告"),
    JUDICIAL_DOCUMENT("内网结案文书"),
    INTRANET_DOCUMENT("内网卷宗材料")
    ;

    /**
     * Labels are not unique: several constants share the same text, such as the receipt and
     * mediation record labels, so only name() identifies a constant.
     */
    private String name;

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares the raw string against the constant names MEDIATION_RECORD and INQUIRE_RECORD,
     * ignoring case. A null argument gives false, because equalsIgnoreCase returns false for null.
     */
    public static Boolean isRecordClerk(String docType) {
        return MEDIATION_RECORD.name().equalsIgnoreCase(docType) || INQUIRE_RECORD.name().equalsIgnoreCase(docType);
    }

    /**
     * Uses the same case-insensitive name check, here for COMMITMENT_BOOK or DISSENT_RECORD.
     */
    public static Boolean isPrivateClerk(String docType) {
        return COMMITMENT_BOOK.name().equalsIgnoreCase(docType) || DISSENT_RECORD.name().equalsIgnoreCase(docType);
    }

    /**
     * A switch on a String throws NullPointerException when meetingType is null. Any unmatched
     * value, for example "MEETING_TRIAL", falls to the default and yields MEDIATION_RECORD, so
     * resDocType is set on every path that reaches the assertion.
     */
    public static DocumentTypeEnum getDocTypeByMeetingType(String meetingType) {
        DocumentTypeEnum resDocType = null;
        switch (meetingType) {
            case "MEETING_SURVEY":
                resDocType = INQUIRE_RECORD;
                break;
            case "MEETING_MEDIATE":
                resDocType = MEDIATION_RECORD;
                break;
            case "SEND_SUSPECTREPORT":
                resDocType = SEND_SUSPECTREPORT;
                break;
            case "SEND_ELECTRONIC_RECEIPT":
                resDocType = SEND_ELECTRONIC_RECEIPT;
                break;
            default:
                // 默认为调解笔录
                resDocType = DocumentTypeEnum.MEDIATION_RECORD;
                break;
        }

        AssertUtils.assertNotNull(resDocType, DubboResultCodeEnums.INTERNAL_ERROR, "文书匹配会议类型错误");
        return resDocType;
    }

    /**
     * Returns the label of the constant whose name matches exactly, with case counting, or an
     * empty string when none matches. For example, "OTHER" gives "其他", while "other" or null gives
     * "".
     */
    public static String contain(String name) {
        // Scans all constants in declaration order, and values() builds a fresh array on each
        // call.
        for (DocumentTypeEnum documentTypeEnum : values()) {
            if (documentTypeEnum.name().equals(name)) {
                return documentTypeEnum.name;
            }
        }
        return "";
    }
}
