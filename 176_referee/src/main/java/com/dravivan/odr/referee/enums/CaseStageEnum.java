/*
 * Enumerates the two case stages, each constant holding a display name returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum CaseStageEnum {
    RESOLVE("化解"),
    MEDIATE("调解");

    private String name;

    CaseStageEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
