/*
 * Maps each subject type constant to the lowercase string key that getName returns, such as
 * dossier or law_case.
 */
package com.dravivan.odr.referee.enums;

public enum SubjectTypeEnum {

    DOSSIER_TYPE("dossier"),
    LAW_CASE_TYPE("law_case"),
    LAW_SUIT_TYPE("law_suit"),
    DOSSIER_WORD("dossier_word"),
    ;


    private String name;

    SubjectTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
