/*
 * Whether a case belongs to an organization or to the mediation center, each constant holding its
 * display label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum CaseAttributionEnum {

    /**
     * 属于机构
     */
    ORG_CASE("属于机构"),
    /**
     * 属于调解中心
     */
    CENTER_CASE("属于调解中心");

    private final String name;

    private CaseAttributionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
