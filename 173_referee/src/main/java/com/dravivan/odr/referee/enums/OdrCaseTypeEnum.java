/*
 * Defines case types with a numeric code and a Chinese label; codes 1 to 6 are case categories,
 * while 21 and 22 are service types for the mediation node. Each of the four static lookups scans
 * values() in order, matching either the code or the constant name, and falls back to COMMON_CASE
 * when nothing matches, so none of them returns null.
 */
package com.dravivan.odr.referee.enums;

public enum OdrCaseTypeEnum {
    COURT(1, "法院引调案"),
    FINANCIAL_CASE(2, "金融类案"),
    INTELLECTUAL_PROPERTY_CASE(3, "知识产权类案"),
    SPECIAL_USER(4, "专项用户"),
    DIGITAL_GUANG_DONG(5, "数广"),
    COMMON_CASE(6, "普通"),

    // 以下针对的是调解节点的CaseType
    MEDIATION_TYPE(21, "调解服务类型"),
    EVALUATION_TYPE(22, "评估服务类型"),
    ;

    private Integer code;

    /**
     * Chinese label, distinct from the built-in name() that the lookups return and compare
     * against.
     */
    private String name;

    /**
     * Returns the constant's name(), not its label: code 2 gives "FINANCIAL_CASE", an unknown code
     * gives "COMMON_CASE".
     */
    public static String getNameByCode(Integer caseType) {
        for (OdrCaseTypeEnum v : OdrCaseTypeEnum.values()) {
            if (v.getCode().equals(caseType)) {
                return v.name();
            }
        }
        return COMMON_CASE.name();
    }

    /**
     * Echoes the input only when it exactly matches a constant name, case-sensitive, so "court"
     * yields "COMMON_CASE".
     */
    public static String getNameByEn(String caseType) {
        for (OdrCaseTypeEnum v : OdrCaseTypeEnum.values()) {
            if (v.name().equals(caseType)) {
                return v.name();
            }
        }
        return COMMON_CASE.name();
    }

    public static OdrCaseTypeEnum getEnumByEn(String caseType) {
        for (OdrCaseTypeEnum v : OdrCaseTypeEnum.values()) {
            if (v.name().equals(caseType)) {
                return v;
            }
        }
        return COMMON_CASE;
    }

    /**
     * A null code matches nothing because Integer.equals(null) is false, so it yields COMMON_CASE.
     */
    public static OdrCaseTypeEnum getEnumByCode(Integer caseType) {
        for (OdrCaseTypeEnum v : OdrCaseTypeEnum.values()) {
            if (v.getCode().equals(caseType)) {
                return v;
            }
        }
        return COMMON_CASE;
    }

    private OdrCaseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

}
