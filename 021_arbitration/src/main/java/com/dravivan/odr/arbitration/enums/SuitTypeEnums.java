/*
 * Names the pre-suit application types, each keyed by a code equal to an ApplyTypeEnum constant
 * name, or by an empty string for SUIT.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * 申请的诉前类型
 */
public enum SuitTypeEnums {

    /**
     * 预立案
     */
    SUIT(""),
    /**
     * 司法确认
     */
    JUDICIAL("JUDICIAL_CONFIRM_APPLY"),
    /**
     * 申请调解
     */
    MEDIATION("MEDIATE_APPLY"),
    /**
     * 调解失败，立案
     */
    FILING("MEDIATE_FAIL"),

    ;

    private String code;

    SuitTypeEnums(String code) {
        this.code = code;
    }

    /**
     * A null or unmatched caseType falls back to JUDICIAL; for example, "MEDIATE_FAIL" gives
     * FILING but "X" gives JUDICIAL.
     */
    public static SuitTypeEnums getEnumByCode(String caseType) {
        SuitTypeEnums result = SuitTypeEnums.JUDICIAL;
        for (SuitTypeEnums suitTypeEnums : SuitTypeEnums.values()) {
            if (suitTypeEnums.getCode().equals(caseType)) {
                result = suitTypeEnums;
            }
        }
        return result;
    }

    public String getCode() {
        return code;
    }

}
