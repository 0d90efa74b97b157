/*
 * Lists case-closing outcomes, each pairing an external outcome code with a Chinese description,
 * and translates a stored code back to its description for display.
 */
package com.dravivan.odr.referee.enums;

public enum CloseCaseEnum {
    FAIL_OVERDUE_NO_PROSECUTE_OR_PETITIONLETTER("15_Z00098-12","未达成调解协议（超过六个月未向法院起诉或信访）"),
    SUCCESS_APPLY_MEDIATION_BOOK("15_Z00098-13","达成调解协议（申请出具调解书）"),
    SUCCESS_COMPLETE_MEDIATION_BOOK("15_Z00098-20","调解成功出具调解书"),
    SUCCESS_PERFORM_EXTEMPORE("15_Z00098-3","达成调解协议（当场履行）"),
    SUCCESS_APPLY_JUDICIAL_CONFIRM("15_Z00098-4","达成调解协议（申请司法确认）"),
    SUCCESS_NO_JUDICIAL_PROCESS("15_Z00098-6","达成调解协议（未进入司法程序）"),
    SUCCESS_COMPLETE_JUDICIAL_CONFIRM("15_Z00098-1234","调解成功出具司法确认书"),
    FAIL_INTO_ADJUDICATION_RULE("15_Z00098-8","未达成调解协议（进入诉讼程序）"),
    FAIL_MEDIATION_IN_LITIGATION("1","调解失败"),
    SUCCESS_WITHDRAW_CASE_IN_LITIGATION("2","调解成功(撤案)"),
    SUCCESS_APPLY_MEDIATION_BOOK_IN_LITIGATION("3","调解成功(申请出具调解书)");

    private String code;
    private String desc;

    CloseCaseEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    public  String getCode(){
        return  this.code;
    }
    public  String getDesc(){
        return  this.desc;
    }
    /**
     * Scans every constant without stopping at a match, so if two codes were equal the last
     * declared would win; the shown codes are distinct. A null or unknown code such as
     * "15_Z00098-99" leaves the default "暂无" in place, so callers never receive null.
     */
    public static String getCloseCaseEnumDescByCode(String code){
        String result = "暂无";
        CloseCaseEnum[] values = CloseCaseEnum.values();
        for (CloseCaseEnum closeCaseEnum : values) {
            if(closeCaseEnum.getCode().equals(code)){
                result = closeCaseEnum.getDesc();
            }
        }
        return result;
    }
}
