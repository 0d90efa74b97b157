/*
 * Holds two role codes, grassroots worker and guide judge, each with a Chinese display name.
 */
package com.dravivan.odr.user.api.common.enums;

public enum RoleCodeEnum {
    /**
     * 基层工作人员
     */
    GRASSROOTS("基层工作人员"),

    /**
     * 指导法官
     */
    GUIDE_JUDGE("指导法官");

    private String name;

    RoleCodeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
