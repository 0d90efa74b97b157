/*
 * Maps industry-mediation outcome names to integer codes 0 to 9, each with a Chinese label.
 * getCode(String) turns a name into a code through exact, substring and keyword fallbacks.
 * getByCode goes the other way, returning null for a null or unknown code. getStatusByName folds a
 * name into one of three status names by keyword.
 */
package com.dravivan.odr.referee.enums.zaltanex;

/**
 * 新诗云行业调解获取调解结果参数
 * 
 *
 */
public enum ZaltanexIndustryMediationResultEnum {

  SUCCESS_MEDIATION_BOOK(0,"调解成功-达成调解协议"),
  
  SUCCESS_MEDIATION(1,"调解成功-申请出具申请书"),
  
  SUCCESS_JUDICIAL_CONFIRM_APPLY(2,"调解成功-申请司法确认"),

  SUCCESS_WITHDRAW(3,"调解成功-达成调解协议申请撤诉"),
  
  FAIL_MEDIATION(4,"调解不成功-达不成调解协议"),
  
  FAIL_SUIT_APPLY(5,"调解不成功-不适合调解"),
  
  FAIL_EXCEED_MEDIATION_TERM(6,"调解不成功-当事人无法联系"),
  
  RETRACT_CANCEL_CASE(7,"调解不成功-未达成协议申请撤诉"),
  
  RETRACT_ACCORD(8,"当事人和解"),
  
  RETRACT_OTHER(9,"其它");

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
     * The exact pass must run first because "SUCCESS_MEDIATION" is also a substring of
     * SUCCESS_MEDIATION_BOOK, which is declared earlier, so the substring pass alone would return
     * 0 instead of 1. An empty name matches the first constant and yields 0.
     */
    public static Integer getCode(String name) {
        for (ZaltanexIndustryMediationResultEnum e : ZaltanexIndustryMediationResultEnum.values()) {
            if (e.name().equals(name)) {
                return e.getCode();
            }
        }
        for (ZaltanexIndustryMediationResultEnum e : ZaltanexIndustryMediationResultEnum.values()) {
            // Failing an exact name match, the first constant in declaration order whose name contains the argument wins, so
            // reordering the constants changes the results.
            if (e.name().contains(name)) {
                return e.getCode();
            }
        }
        // Reached only when no constant name matches, so "SUCCESS_X" gives 1 while "FAIL_X" gives
        // 9.
        if (name.contains("SUCCESS")) {
            return SUCCESS_MEDIATION.getCode();
        }

        return RETRACT_OTHER.getCode();
    }

    /**
     * 根据新诗云code获取对应枚举
     *
     * @param code
     * @return
     */
    public static ZaltanexIndustryMediationResultEnum getByCode(Integer code) {

        for (ZaltanexIndustryMediationResultEnum e : ZaltanexIndustryMediationResultEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }

        return null;
    }

    /**
     * 根据调解结果获取调解状态
     *
     * @param name
     * @return
     */
    public static String getStatusByName(String name) {

        // SUCCESS is tested before FAIL, so a name holding both maps to SUCCESS_MEDIATION. The
        // result is a constant name string, not a code.
        if (name.contains("SUCCESS")) {
            return "SUCCESS_MEDIATION";
        }

        if (name.contains("FAIL")) {
            return "FAIL_MEDIATION";
        }

        return "RETRACT_CANCEL_CASE";
    }

}
