/*
 * Lists case types, each pairing a numeric code from 1 to 6 with a Chinese label. Four static
 * lookups resolve a code or a constant name to either the constant or its name string, and each
 * falls back to COMMON_CASE when nothing matches.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件类型
 */
public enum OdrCaseTypeEnum {
    COURT(1, "法院引调案"),
    FINANCIAL_CASE(2, "金融类案"),
    INTELLECTUAL_PROPERTY_CASE(3, "知识产权类案"),
    SPECIAL_USER(4, "专项用户"),
    DIGITAL_GUANG_DONG(5, "数广"),
    COMMON_CASE(6, "普通");

    private Integer code;
    private String name;

    OdrCaseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the constant name, not the Chinese label: code 2 gives "FINANCIAL_CASE", while null
     * or 7 gives "COMMON_CASE".
     */
    public static String getNameByCode(Integer caseType) {
        for (OdrCaseTypeEnum type : OdrCaseTypeEnum.values()) {
            if (type.getCode().equals(caseType)) {
                return type.name();
            }
        }
        return COMMON_CASE.name();
    }

    /**
     * Returns the input only when it exactly equals a constant name, so "court" or null yields
     * "COMMON_CASE".
     */
    public static String getNameByEn(String caseType) {
        for (OdrCaseTypeEnum type : OdrCaseTypeEnum.values()) {
            if (type.name().equals(caseType)) {
                return type.name();
            }
        }
        return COMMON_CASE.name();
    }

    public static OdrCaseTypeEnum getEnumByEn(String caseType) {
        for (OdrCaseTypeEnum type : OdrCaseTypeEnum.values()) {
            if (type.name().equals(caseType)) {
                return type;
            }
        }
        return COMMON_CASE;
    }

    /**
     * Unlike valueOf, never throws: an unmatched or null code gives COMMON_CASE.
     */
    public static OdrCaseTypeEnum getEnumByCode(Integer caseType) {
        for (OdrCaseTypeEnum type : OdrCaseTypeEnum.values()) {
            if (type.getCode().equals(caseType)) {
                return type;
            }
        }
        return COMMON_CASE;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
}
