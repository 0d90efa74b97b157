/*
 * Names every kind of mediation document, each with a Chinese label from getName, and classifies
 * types through static checks against fixed sets of constants. Most checks take the enum constant,
 * while isRecord takes the constant's name as a string.
 */
package com.dravivan.odr.referee.enums;

public enum DocumentTypeEnum {

    MEDIATION_BOOK("调解协议书"),
    COMMITMENT_BOOK("无异议调解方案承诺书"),
    NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
    UNDISPUTED_FACT("无争议事实"),
    MEDIATION_RECORD("调解笔录"),
    INQUIRE_RECORD("调查笔录"),
    DISSENT_RECORD("异议书"),
    JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),
    APPLY_MEDITATION_BOOK("申请出具调解书"),
    JUDICIAL_CONFIRM_BOOK("司法确认书"),
    RECONCILIATION_AGREEMENT("调解书"),
    WITHDRAW_CASE("撤回立案"),
    MEDIATION_APPLY_BOOK("调解申请书"),
    FINAL_MEDIATION_REPORT("终结调解报告"),
    CLOSE_CASE_BOOK("诉中结案文书"),
    CUSTOM_INSTRUMENTS("自定义文书"),
    AUTHORIZE_PROXY("授权委托书"),
    IDENTITY_CERTIFICATE("身份证明"),
    PARTY_IDENTIFICATION_PAPER("当事人身份证明"),
    AGENT_IDENTIFICATION_PAPER("代理人身份证明");
    private String name;

    DocumentTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Returns true for every type except the five listed, so a newly added constant counts as
     * needing mediator info unless it is added here. A null argument throws NullPointerException,
     * because equals is called on it.
     */
    public static boolean needMediatorInfo(DocumentTypeEnum documentType) {
        return !documentType.equals(DocumentTypeEnum.MEDIATION_RECORD)
                && !documentType.equals(DocumentTypeEnum.INQUIRE_RECORD)
                && !documentType.equals(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK)
                && !documentType.equals(DocumentTypeEnum.APPLY_MEDITATION_BOOK)
                && !documentType.equals(DocumentTypeEnum.DISSENT_RECORD);
    }

    public String getName() {
        return name;
    }

    /**
     * 调解笔录，调查笔录
     */
    public static Boolean isRecord(String documentType) {
        // Compares against constant names, not the Chinese labels, ignoring case. For example,
        // "mediation_record" gives true, "调解笔录" gives false, and null gives false.
        return MEDIATION_RECORD.name().equalsIgnoreCase(documentType) ||
                INQUIRE_RECORD.name().equalsIgnoreCase(documentType);
    }

    /**
     * 编辑的时候是否清空调解员信息
     */
    public static boolean isCleanPersonnelWhenEdit(DocumentTypeEnum documentType) {
        // The constant sits on the left of equals, so a null type yields false instead of
        // throwing.
        return MEDIATION_BOOK.equals(documentType)
                || NO_DISSENT_MEDIATION_SCHEME.equals(documentType)
                || UNDISPUTED_FACT.equals(documentType)
                || CUSTOM_INSTRUMENTS.equals(documentType);
    }

    /**
     * 编辑的时候是否是Html文书
     */
    public static Boolean isHtmlBook(DocumentTypeEnum documentType) {
        return CUSTOM_INSTRUMENTS.equals(documentType);
    }

    /**
     * 获取文书静态文件名前缀
     */
    public static String getStaticFilePrefix(DocumentTypeEnum documentType) {
        String result = null;
        // Only CUSTOM_INSTRUMENTS maps to a prefix, and every other type returns null, so callers
        // must handle null. A null argument throws in the switch.
        switch (documentType) {
            case CUSTOM_INSTRUMENTS:
                result = "tpl_customInstrument";
                break;
            default:
                break;

        }
        return result;
    }
}
