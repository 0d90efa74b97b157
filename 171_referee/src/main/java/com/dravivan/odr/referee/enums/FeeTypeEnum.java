/*
 * Fee categories, each carrying a Chinese label returned by getName. The first five are current.
 * The rest are marked @Deprecated but remain constants, so valueOf still resolves their names and
 * values() still includes them.
 */
package com.dravivan.odr.referee.enums;

public enum FeeTypeEnum {
    MEDIATION_FEE("调解阶段费用"),
    ARBITRATION_FEE("仲裁阶段费用"),
    OTHER_FEE("其他费用"),
    TRANSLATION_FEE("翻译费"),
    RECORDING_FEE("速录费"),

    // 废弃的
    @Deprecated REGISTRATION_FEE("登记费"),
    @Deprecated PREPAID_MEDIATION_FEE("预先缴纳调解费"),
    @Deprecated RESIDUAL_MEDIATION_FEE("剩余调解费"),
    @Deprecated ADVANCE_TRANSLATION_FEE("预缴翻译费"),
    @Deprecated REMAINING_TRANSLATION_FEE("剩余翻译费"),
    @Deprecated ADVANCE_RECORDING_FEE("预缴速录费"),
    @Deprecated REMAINING_RECORDING_FEE("剩余速录费"),
    @Deprecated ADVANCE_ARBITRATION_FEE("预缴仲裁费"),
    @Deprecated REMAINING_ARBITRATION_FEE("剩余仲裁费"),;

    private String name;

    FeeTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
