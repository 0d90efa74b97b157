/*
 * Classifies cases by source with a numeric code and a display label. Static lookups resolve
 * either a code or a constant name back to a constant or its name, and fall back to COMMON_CASE
 * whenever nothing matches.
 */
package com.dravivan.odr.referee.enums;

public enum OdrCaseTypeEnum {
    /**
     * 引调案件
     */
    COURT(1, "法院引调案"),
    /**
     * 法院引调诉前案
     */
    COURT_BEFORE_LITIGATION(0, "法院引调诉前案"),
    /**
     * 法院引调诉中案
     */
    COURT_IN_LITIGATION(0, "法院引调诉中案"),

    /**
     * 金融类案件
     */
    FINANCIAL_CASE(2, "金融类案"),
    /**
     * 知识产权类案件
     */
    INTELLECTUAL_PROPERTY_CASE(3, "知识产权类案"),
    /**
     * 数广
     */
    DIGITAL_GUANG_DONG(5, "数广"),

    /**
     * 专项用户 信访案件
     */
    SPECIAL_USER(4, "专项用户"),

    /**
     * 普通 案件 通过调解平台立的案件
     */
    COMMON_CASE(6, "普通");

    private Integer code;
    private String name;

    OdrCaseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the constant's name(), not its label. Codes are scanned in declaration order, so 0
     * resolves to COURT_BEFORE_LITIGATION rather than COURT_IN_LITIGATION, and null or 7 gives
     * "COMMON_CASE".
     */
    public static String getNameByCode(Integer caseType) {
        for (OdrCaseTypeEnum v : values()) {
            if (v.getCode().equals(caseType)) {
                return v.name();
            }
        }
        return COMMON_CASE.name();
    }

    /**
     * Echoes a valid constant name back unchanged; anything else, including null or a different
     * letter case, becomes "COMMON_CASE".
     */
    public static String getNameByEn(String caseType) {
        for (OdrCaseTypeEnum v : values()) {
            if (v.name().equals(caseType)) {
                return v.name();
            }
        }
        return COMMON_CASE.name();
    }

    public static OdrCaseTypeEnum getEnumByEn(String caseType) {
        for (OdrCaseTypeEnum v : values()) {
            if (v.name().equals(caseType)) {
                return v;
            }
        }
        return COMMON_CASE;
    }

    /**
     * Uses the same first-match scan as getNameByCode, so code 0 yields COURT_BEFORE_LITIGATION
     * and an unknown code yields COMMON_CASE rather than null.
     */
    public static OdrCaseTypeEnum getEnumByCode(Integer caseType) {
        for (OdrCaseTypeEnum v : values()) {
            if (v.getCode().equals(caseType)) {
                return v;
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
