/*
 * Lists the ways a case can be closed, pairing each constant with a code string and a Chinese
 * description that are fixed at construction and read back through two getters.
 */
package com.dravivan.odr.referee.enums;

/**
 * <p>结案方式枚举</p>
 */
public enum CloseCaseEnum {
    /**
     * 未达成调解协议（超过六个月未向法院起诉或信访）
     */
    FAIL_OVERDUE_NO_PROSECUTE_OR_PETITIONLETTER("15_Z00098-12", "未达成调解协议（超过六个月未向法院起诉或信访）"),

    /**
     * 达成调解协议（申请出具调解书）
     */
    SUCCESS_APPLY_MEDIATION_BOOK("15_Z00098-13", "达成调解协议（申请出具调解书）"),

    /**
     * 调解成功（出具调解书）
     */
    SUCCESS_COMPLETE_MEDIATION_BOOK("15_Z00098-20", "调解成功出具调解书"),

    /**
     * 达成调解协议（当场履行）
     */
    SUCCESS_PERFORM_EXTEMPORE("15_Z00098-3", "达成调解协议（当场履行）"),

    /**
     * 达成调解协议（申请司法确认）
     */
    SUCCESS_APPLY_JUDICIAL_CONFIRM("15_Z00098-4", "达成调解协议（申请司法确认）"),

    /**
     * 达成调解协议（未进入司法程序）
     */
    SUCCESS_NO_JUDICIAL_PROCESS("15_Z00098-6", "达成调解协议（未进入司法程序）"),

    /**
     * 调解成功（出具司法确认书）
     */
    SUCCESS_COMPLETE_JUDICIAL_CONFIRM("15_Z00098-1234", "调解成功出具司法确认书"),

    /**
     * 未达成调解协议（进入诉讼程序）
     */
    FAIL_INTO_ADJUDICATION_RULE("15_Z00098-8", "未达成调解协议（进入诉讼程序）"),

    /**
     * 调解失败(诉中)
     */
    FAIL_MEDIATION_IN_LITIGATION("1", "调解失败"),
    /**
     * 调解成功(诉中)
     */
    SUCCESS_WITHDRAW_CASE_IN_LITIGATION("2", "调解成功(撤案)"),
    /**
     * 调解成功(申请出具调解书)
     */
    SUCCESS_APPLY_MEDIATION_BOOK_IN_LITIGATION("3", "调解成功(申请出具调解书)");

    /**
     * Codes come in two formats: the three in-litigation outcomes use the bare digits 1 to 3,
     * while the eight other outcomes use a 15_Z00098- prefix.
     */
    private String code;
    /**
     * Readable Chinese label kept alongside the code.
     */
    private String desc;

    /**
     * Stores both arguments unchanged; no check keeps codes unique across constants.
     */
    CloseCaseEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
