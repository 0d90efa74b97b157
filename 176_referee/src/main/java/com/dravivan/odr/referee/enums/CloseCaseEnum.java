/*
 * Lists the ways a case can be closed, each constant pairing a fixed code string with a display
 * label, and turns a stored code back into its label through a static lookup.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 结案方式
 *
 */
public enum CloseCaseEnum {
    SUCCESS_PERFORM_EXTEMPORE("15_Z00098-3", "达成调解协议（当场履行）"),
    SUCCESS_APPLY_JUDICIAL_CONFIRM("15_Z00098-4", "达成调解协议（申请司法确认）"),
    SUCCESS_NO_JUDICIAL_PROCESS("15_Z00098-6", "达成调解协议（未进入司法程序）"),
    FAIL_INTO_ADJUDICATION_RULE("15_Z00098-8", "未达成调解协议（进入诉讼程序）"),
    FAIL_OVERDUE_NO_PROSECUTE_OR_PETITIONLETTER("15_Z00098-12", "未达成调解协议（超过六个月未向法院起诉或信访）"),
    SUCCESS_APPLY_MEDIATION_BOOK("15_Z00098-13", "达成调解协议（申请出具调解书）"),
    SUCCESS_COMPLETE_MEDIATION_BOOK("15_Z00098-20", "调解成功出具调解书"),
    SUCCESS_COMPLETE_JUDICIAL_CONFIRM("15_Z00098-21", "调解成功并需司法确认"),
    FAIL_MEDIATION_IN_LITIGATION("1","调解失败"),
    SUCCESS_WITHDRAW_CASE_IN_LITIGATION("2","调解成功(撤案)"),
    SUCCESS_APPLY_MEDIATION_BOOK_IN_LITIGATION("3","调解成功(申请出具调解书)"),
    MIN_CHU_MEDIATION("15_020037-6","民初"),
    MIN_TE_MEDIATION("15_020216-5","民特"),
    MIN_ZHONG_MEDIATION("15_020109-5","民终")
    ;


    private String code;
    private String desc;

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

    /**
     * Scans every constant without stopping early, so if two constants shared a code the later
     * one's label would win; the codes here are all distinct. A null or unknown code matches
     * nothing and yields the default 暂无. For example, "15_Z00098-6" gives its label, while "99"
     * gives 暂无.
     */
    public static String getCloseCaseEnumDescByCode(String code){
        String result = "暂无";
        CloseCaseEnum[] values = CloseCaseEnum.values();
        for (CloseCaseEnum caseEnum : values) {
            if(caseEnum.getCode().equals(code)){
                result= caseEnum.getDesc();
            }
        }
        return result;
    }
}
