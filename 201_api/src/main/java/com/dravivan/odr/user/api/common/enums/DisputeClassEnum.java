/*
 * Separates civil from administrative dispute classes. Each class pairs a short code with a
 * Chinese description.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * <p>
 * 纠纷类型
 * </p>
 *
 */
public enum DisputeClassEnum {

    // 纠纷类型
    DISPUTE("dispute", "民事纠纷类型"),
    DISPUTE_ADM("dispute_adm", "行政纠纷类型");

    /**
     * The code is a lowercase form of the constant name, e.g. DISPUTE_ADM carries dispute_adm.
     */
    private String code;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    private DisputeClassEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
