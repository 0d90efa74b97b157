/*
 * Maps mediation outcome names to integer codes through getCode(String). Several constants share a
 * code (2, 3 and 4 each appear twice), so a code does not identify one constant.
 */
package com.dravivan.odr.referee.enums.zaltanex;

/**
 * 新诗云获取调解结果参数
 * 
 *
 */
public enum ZaltanexMediationResultEnum {

    SUCCESS_APPLY_MEDIATION_APPLY(1,"调解成功-申请出具申请书"),
    
    SUCCESS_JUDICIAL_CONFIRM_APPLY(2,"调解成功-申请司法确认"),

    RETRACT_CANCEL_CASE(3,"调解成功-达成调解协议申请撤诉"),
    
    SUCCESS_MEDIATION(3,"调解成功-申请出具调解书"),
    
    SUCCESS_WITHDRAW(2,"调解成功-达成调解协议申请撤诉"),
    
    FAIL_MEDIATION(4,"调解不成功-达不成调解协议"),
    
    FAIL_SUIT_APPLY(4,"调解不成功-达不成调解协议"),

    FAIL_EXCEED_MEDIATION_TERM(6,"调解失败-当事人无法联系"),
    
    ACCORD(8,"当事人和解"),

    OTHER(9,"其他");

    private Integer code;

    private String role;

    ZaltanexMediationResultEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    public static Integer getCode(String name) {
        // The three keyword tests ignore e, so they decide on the first pass in the order
        // JUDICIAL, APPLY_MEDIATION, RETRACT, and a name holding both JUDICIAL and RETRACT gives
        // 2. Otherwise the first constant whose name contains the argument wins, so
        // "FAIL_MEDIATION" gives 4.
        for (ZaltanexMediationResultEnum e : ZaltanexMediationResultEnum.values()) {
            if (name.contains("JUDICIAL")) {
                return SUCCESS_JUDICIAL_CONFIRM_APPLY.getCode();
            }

            if (name.contains("APPLY_MEDIATION")) {
                return SUCCESS_APPLY_MEDIATION_APPLY.getCode();
            }

            if (name.contains("RETRACT")) {
                return RETRACT_CANCEL_CASE.getCode();
            }

            if (e.name().contains(name)) {
                return e.getCode();
            }
        }
        if (name.contains("SUCCESS")) {
            return SUCCESS_MEDIATION.getCode();
        }

        return OTHER.getCode();
    }

}
