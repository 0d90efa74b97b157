/*
 * Each case type pairs a string code with a Chinese description; MEDIATE_APPLY and MEDIATE_FAIL
 * share the code "21", so a code alone cannot tell those two constants apart.
 */
package com.dravivan.odr.arbitration.common.enums.tdh;

/**
 * 网上立案案件类型，code为通达海案件类型代码
 */
public enum CaseTypeEnum {
    MEDIATE_APPLY("21", "申请调解"),
    JUDICIAL_CONFIRM_APPLY("24", "司法确认"),
    MEDIATE_FAIL("21", "调解失败");

    private final String code;
    private final String desc;

    CaseTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
