/*
 * Associates four subject categories with lowercase snake_case name strings, fixed at construction
 * and read through getName.
 */
package com.dravivan.odr.referee.enums;

public enum SubjectTypeEnum {

    DOSSIER_TYPE("dossier"),
    LAW_CASE_TYPE("law_case"),
    LAW_SUIT_TYPE("law_suit"),
    LAW_WORK_TYPE("law_work");

    private String name;

    private SubjectTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
