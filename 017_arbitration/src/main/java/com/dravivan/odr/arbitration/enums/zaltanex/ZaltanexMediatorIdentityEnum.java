/*
 * Pairs each mediator identity code with its Chinese label. Every code string equals the
 * constant's own name, so valueOf(code) returns the matching constant and name() gives back the
 * code.
 */
package com.dravivan.odr.arbitration.enums.zaltanex;

/**
 * 调解员身份
 *
 */
public enum ZaltanexMediatorIdentityEnum {

    TJYSF_001("TJYSF_001", "人民调解员"),
    TJYSF_002("TJYSF_002", "行政调解员"),
    TJYSF_003("TJYSF_003", "行业专家"),
    TJYSF_004("TJYSF_004", "律师"),
    TJYSF_005("TJYSF_005", "社区工作者"),
    TJYSF_006("TJYSF_006", "法律工作者"),
    TJYSF_007("TJYSF_007", "热心人士"),
    TJYSF_008("TJYSF_008", "法官"),
    TJYSF_009("TJYSF_009", "专家学者"),
    TJYSF_010("TJYSF_010", "志愿者"),
    TJYSF_011("TJYSF_011", "五老调解员"),
    TJYSF_255("TJYSF_255", "其他社会调解员");

    private String code;
    private String role;

    private ZaltanexMediatorIdentityEnum(String code, String role) {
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
