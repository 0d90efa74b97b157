/*
 * Maps four subject kinds to the lowercase string keys returned by getName(), for example
 * LAW_CASE_TYPE gives "law_case".
 */
package com.dravivan.odr.referee.enums;

public enum SubjectTypeEnum {

    DOSSIER_TYPE("dossier"),

    LAW_CASE_TYPE("law_case"),

    LAW_SUIT_TYPE("law_suit"),

    FINACE_TYPE("finace_type");

    private String name;

    SubjectTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
