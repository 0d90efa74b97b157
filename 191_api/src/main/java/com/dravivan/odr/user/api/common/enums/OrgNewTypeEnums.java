/*
 * Three organization kinds, each carrying a Chinese label returned by getName rather than by
 * name().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 机构新类型：调解、仲裁、诉讼
 */
public enum OrgNewTypeEnums {
    MEDIATION("调解"),
    ARBITRATION("仲裁"),
    JUDGE("诉讼");

    private final String name;

    OrgNewTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
