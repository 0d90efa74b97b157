/*
 * Pairs each mediation organisation type code with its Chinese label; each code string equals the
 * constant's name, so valueOf(code) resolves it.
 */
package com.dravivan.odr.arbitration.enums.zaltanex;

/**
 * 组织类型
 *
 */
public enum ZaltanexOrgTypeEnum {

    JGLX_001("JGLX_001", "人民调解"),
    JGLX_002("JGLX_002", "行政调解"),
    JGLX_003("JGLX_003", "行业调解"),
    JGLX_004("JGLX_004", "商事调解"),
    JGLX_005("JGLX_005", "其他调解组织");

    private String code;
    private String role;

    private ZaltanexOrgTypeEnum(String code, String role) {
        this.code = code;
        this.role = role;
    }

    public String getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }
}
