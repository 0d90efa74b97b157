/*
 * Numbers mediation outcomes from 0 to 9 and converts between outcome names, codes and a coarse
 * three-way status taken from substrings of the name.
 */
package com.dravivan.odr.referee.enums.zaltanex;

public enum ZaltanexIndustryMediationResultEnum {


    SUCCESS_MEDIATION(0, "调解成功-达成调解协议"),
    SUCCESS_APPLY_MEDIATION_APPLY(1, "调解成功-申请出具申请书"),
    SUCCESS_JUDICIAL_CONFIRM_APPLY(2, "调解成功-申请司法确认"),
    SUCCESS_WITHDRAW_SUCCESS(3, "调解成功-达成调解协议申请撤诉"),

    FAIL_MEDIATION(4, "调解不成功-达不成调解协议"),
    FAIL_SUIT_APPLY(5, "调解不成功-不适合调解"),
    FAIL_EXCEED_MEDIATION_TERM(6, "调解不成功-当事人无法联系"),

    RETRACT_CANCEL_CASE(7, "调解不成功-未达成协议申请撤诉"),
    RETRACT_ACCORD(8, "当事人和解"),
    RETRACT_OTHER(9, "其它");

    private Integer code;

    private String role;

    ZaltanexIndustryMediationResultEnum(Integer code, String role) {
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
     * An exact SUCCESS_JUDICIAL_CONFIRM_APPLY returns 2 on the first pass; otherwise the first
     * constant whose name contains the argument wins, so "FAIL" gives 4 via FAIL_MEDIATION. With
     * no match, names containing "SUCCESS" fall back to 0 and all others to 9.
     */
    public static Integer getCode(String name) {
        for (ZaltanexIndustryMediationResultEnum e : values()) {
            if (SUCCESS_JUDICIAL_CONFIRM_APPLY.name().equals(name)) {
                return SUCCESS_JUDICIAL_CONFIRM_APPLY.getCode();
            } else if (e.name().contains(name)) {
                return e.getCode();
            }
        }
        return name.contains("SUCCESS") ? SUCCESS_MEDIATION.getCode() : RETRACT_OTHER.getCode();
    }

    /**
     * Returns null rather than a default when no constant has the code.
     */
    public static ZaltanexIndustryMediationResultEnum getByCode(Integer code) {
        for (ZaltanexIndustryMediationResultEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Only three names come out: SUCCESS_MEDIATION, FAIL_MEDIATION, or RETRACT_CANCEL_CASE for
     * anything containing neither "SUCCESS" nor "FAIL", such as "RETRACT_ACCORD".
     */
    public static String getStatusByName(String name) {
        return name.contains("SUCCESS") ? SUCCESS_MEDIATION.name() :
                (name.contains("FAIL") ? FAIL_MEDIATION.name() : RETRACT_CANCEL_CASE.name());
    }
}
