/*
 * Assigns each subject kind a lowercase snake_case code through getName(). Unlike most sibling
 * enums, the value is a code rather than a display label, so it can serve as a stable string key.
 */
package com.dravivan.odr.referee.enums;

public enum SubjectTypeEnum {
    DOSSIER_TYPE("dossier"),
    LAW_CASE_TYPE("law_case"),
    MEETING_TYPE("meeting"),
    LAW_SUIT_TYPE("law_suit"),
    DOSSIER_WORD("dossier_word"),
    APPRAISAL_TYPE("appraisal"),
    EVALUATION_TYPE("evaluation"),
    LAW_REPORT("law_report");
    private String name;

    SubjectTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
