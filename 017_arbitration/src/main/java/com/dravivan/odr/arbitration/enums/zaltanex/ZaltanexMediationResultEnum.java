/*
 * Holds the integer codes and Chinese labels for mediation outcomes, and maps a constant name, or
 * a fragment of one, to its code.
 */
package com.dravivan.odr.arbitration.enums.zaltanex;

/**
 * 化解结果
 */
public enum ZaltanexMediationResultEnum {

    SUCCESS_JUDICIAL_CONFIRM_APPLY(0, "调解成功-申请司法确认"),
    SUCCESS_MEDIATION(1, "调解成功-申请出具调解书"),
    SUCCESS_WITHDRAW(2, "调解成功-达成调解协议申请撤诉"),
    FAIL_MEDIATION(3, "调解失败-当事人未达成调解协议"),
    FAIL_SUIT_APPLY(4, "调解失败-不适合调解"),
    FAIL_EXCEED_MEDIATION_TERM(5, "调解失败-当事人无法联系"),
    RETRACT_CANCEL_CASE(6, "调解失败-未达成调解协议自愿撤诉"),
    ACCORD(7, "当事人和解"),
    OTHER(8, "其他"),;

    private Integer code;
    private String role;

    private ZaltanexMediationResultEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    /**
     * Walks the constants in declaration order and returns the code of the first one whose name
     * contains name, so "MEDIATION" gives 1 from SUCCESS_MEDIATION before FAIL_MEDIATION is
     * reached. Unmatched names containing "SUCCESS" give 1, all other names give 8, and a null
     * name throws NullPointerException.
     */
    public static Integer getCode(String name) {
        for (ZaltanexMediationResultEnum e : ZaltanexMediationResultEnum.values()) {
            if (SUCCESS_JUDICIAL_CONFIRM_APPLY.name().equals(name)) {
                return SUCCESS_JUDICIAL_CONFIRM_APPLY.getCode();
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
