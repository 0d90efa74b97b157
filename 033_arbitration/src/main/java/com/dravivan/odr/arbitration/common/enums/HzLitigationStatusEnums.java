/*
 * Maps three litigation positions, plaintiff, defendant and third party, to string codes "1" to
 * "3"; code and name are final and set once per constant.
 */
package com.dravivan.odr.arbitration.common.enums;

/**
 * 法本诉讼地位
 */
public enum HzLitigationStatusEnums {
    PLAINTIFF("1", "原告"),
    DEFENDANT("2", "被告"),
    THIRD_PERSON("3", "第三人");

    private final String code;
    private final String name;

    HzLitigationStatusEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
