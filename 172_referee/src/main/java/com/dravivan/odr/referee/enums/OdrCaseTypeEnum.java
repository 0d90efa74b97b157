/*
 * Classifies cases by source or category, mapping each short code to a display name. It can
 * resolve in either direction, from a code or from a constant name. Every unmatched lookup falls
 * back to COMMON_CASE rather than returning null. Financial cases are set apart, and every other
 * type can be assigned automatically.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum OdrCaseTypeEnum {

    COURT("1", "法院引调案"),
    /**
     * Several constants have an empty code. Code lookups return the first declared match, so the
     * later entries can never be found by code.
     */
    COURT_BEFORE_LITIGATION("", "法院引调诉前案"),
    COURT_IN_LITIGATION("", "法院引调诉中案"),
    FINANCIAL_CASE("2", "金融类案"),
    INTELLECTUAL_PROPERTY_CASE("3", "知识产权类案"),
    DIGITAL_GUANG_DONG("5", "数广"),
    FINANCIAL_PAYMENT_ORDER("7", "金融支付令"),
    ALI("ali_app", "阿里的枫桥e站"),
    RONG("rong_app", "Rong平台"),
    SPECIAL_USER("4", "专项用户"),
    COMMON_CASE("6", "普通");

    private String code;
    private String name;

    private OdrCaseTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static String getNameByCode(String caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values) {
            // A null caseType matches nothing and falls back to COMMON_CASE, since equals(null) is
            // false.
            if (v.getCode().equals(caseType)) {
                return v.name();
            }
        }
        return OdrCaseTypeEnum.COMMON_CASE.name();
    }

    public static String getNameByEn(String caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values) {
            // Returns either the same name it was given or "COMMON_CASE", so this only normalises
            // unknown names.
            if (v.name().equals(caseType)) {
                return v.name();
            }
        }
        return OdrCaseTypeEnum.COMMON_CASE.name();
    }

    public static OdrCaseTypeEnum getEnumByEn(String caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values) {
            if (v.name().equals(caseType)) {
                return v;
            }
        }
        return OdrCaseTypeEnum.COMMON_CASE;
    }

    public static OdrCaseTypeEnum getEnumByCode(String caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values) {
            if (v.getCode().equals(caseType)) {
                return v;
            }
        }
        return OdrCaseTypeEnum.COMMON_CASE;
    }

    public static boolean isFinancialCase(String caseTpye) {
        // Checks by constant name and is null-safe; only FINANCIAL_CASE and RONG count as
        // financial.
        return FINANCIAL_CASE.name().equals(caseTpye) || RONG.name().equals(caseTpye);
    }

    /**
     * Of the 11 constants, FINANCIAL_CASE and RONG are left out. The other 9 are returned in
     * declaration order, in a fresh list on each call.
     */
    public static List<OdrCaseTypeEnum> getCanAutoAssignType() {
        List<OdrCaseTypeEnum> res = Lists.newArrayList();
        for (OdrCaseTypeEnum caseType : values()) {
            if (!isFinancialCase(caseType.name())) {
                res.add(caseType);
            }
        }
        return res;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }
}
