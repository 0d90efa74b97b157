/*
 * Lists document types, each with a Chinese name and an English name. Static helpers look up a
 * display name by constant name and language, test for the two record types, and give the types
 * kept as a user's personal files.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.util.StringUtils;

import java.util.Arrays;
import java.util.List;

public enum DocumentTypeEnum {

    APPLICANT_REGISTER_LETTER("申请人立案复函", "Reply to Claimant"),

    RESPONDENT_REGISTER_LETTER("被申请人复函", "Reply to Respondent"),

    NEUTRAL_STATEMENT("公正性和独立性声明", "Declaration of Acceptance and Statement of Independence"),

    ARBITRATION_NOTICE("仲裁通知", "仲裁通知"),

    COMPROMISE_BOOK("和解协议", "Settlement Agreement (by negotiation)"),

    COUNTERCLAIM_BOOK("反请求书", "反请求书"),

    MEDIATION_BOOK("和解协议（未签署）", "Settlement Agreement (unsigned)"),

    COMMITMENT_BOOK("承诺书", "承诺书"),

    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案", "无异议调解方案"),

    UNDISPUTED_FACT("无争议事实确认协议", "无争议事实确认协议"),

    MEDIATION_RECORD("调解笔录", "调解笔录"),

    INQUIRE_RECORD("调查笔录", "调查笔录"),

    DISSENT_RECORD("异议书", "异议书"),

    JUDICIAL_CONFIRM_APPLY_BOOK("申请司法确认书", "申请司法确认书"),

    FINAL_MEDIATION_REPORT("终结调解报告", "终结调解报告"),

    MEDIATION_APPLY_BOOK("请求法院出具调解书", "请求法院出具调解书"),

    RECONCILIATION_AGREEMENT("调解书", "调解书"),

    WITHDRAW_CASE("撤回立案", "撤回立案"),

    JUDICIAL_CONFIRM_BOOK("司法确认书", "司法确认书"),

    CLOSE_CASE_BOOK("诉中结案文书", "诉中结案文书"),

    RIGHTS_AND_OBLIGATIONS_NOTICE_BOOK("调解当事人权利义务告知书", "调解当事人权利义务告知书"),


    COMPROMISE_AWARD_BOOK("和解裁决书（稿）", "Consent Award (draft)"),

    ARBITRATION_APPLICA("仲裁申请书", "仲裁申请书"),
    ARBITRATION_DEFENSE("仲裁答辩书", "仲裁答辩书"),

    AWARD_BOOK("仲裁裁决书（稿）", "Arbitral Award (draft)"),

    /**
     * ARBITRATION_COMPROMISE_BOOK has exactly the same two labels as MEDIATION_BOOK, so a label
     * does not identify a single constant.
     */
    ARBITRATION_COMPROMISE_BOOK("和解协议（未签署）", "Settlement Agreement (unsigned)");


    private String name;

    private String nameEnUs;

    DocumentTypeEnum(String name, String nameEnUs) {
        this.name = name;
        this.nameEnUs = nameEnUs;
    }

    public String getName() {
        return name;
    }

    public String getNameEnUs() {
        return nameEnUs;
    }

    /**
     * Scans all constants for one whose name() equals type exactly, case-sensitive, and returns ""
     * when none matches. For "en_US" it returns the English name, falling back to the Chinese name
     * when the English one is empty; any other lang gives the Chinese name. Example:
     * ("AWARD_BOOK", "en_US") gives "Arbitral Award (draft)". A null lang throws
     * NullPointerException at the switch once a type matches.
     */
    public static String getName(String type, String lang) {
        for (DocumentTypeEnum listStatus : DocumentTypeEnum.values()) {
            if (listStatus.name().equals(type)) {
                switch (lang) {
                    case "en_US":
                        return StringUtils.isEmpty(listStatus.getNameEnUs())  ? listStatus.getName() : listStatus.getNameEnUs();
                    default:
                        return listStatus.getName();
                }
            }
        }
        return "";
    }

    /**
     * 目前只有两个笔录
     */
    public static Boolean isRecord(String documentType) {
        // The comparison ignores case, so "mediation_record" also counts, and a null argument
        // yields false.
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType) ||
                INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }

    /**
     * 获取用户个人文件类型
     */
    public static List<String> getUserPersonalDocType() {
        // Arrays.asList returns a fixed-size list, so callers cannot add to the result.
        return Arrays.asList(COMMITMENT_BOOK.name());
    }
}
