/*
 * Enumerates the fee categories of a case, each with a Chinese display label. CASE_MANAGE_FEE is
 * marked @Deprecated, so the compiler warns on any use of it.
 */
package com.dravivan.odr.referee.enums;

/**
 * 费用类型枚举
 */
public enum CaseAmountTypeEnum {

    /** 案件管理费 @deprecated 已废弃 */
    @Deprecated
    CASE_MANAGE_FEE("案件管理费"),

    /** 调解阶段类型费用 */
    MEDIATION_FEE("调解阶段费用"),

    /** 仲裁阶段类型 */
    ARBITRATION_FEE("仲裁阶段费用"),

    /** 其他费用 */
    OTHER_FEE("其他费用"),
    
    /** 翻译费用 */
    TRANSLATION_FEE("翻译费"),
    
    /** 速录费用 */
    RECORDING_FEE("速录费");

    private String name;

    private CaseAmountTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
