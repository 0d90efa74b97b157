/*
 * Picks the case roles that take part in confirmation and ties each one to its matching case role.
 * It reuses that role's label, so both enums show the same text.
 */
package com.dravivan.odr.referee.enums;

public enum ConfirmUserTypeEnum {
    /**
     * Each label is read from the linked case role when this enum initializes, so changing a label
     * there changes it here too.
     */
    APPLICANT(CaseUserTypeEnum.APPLICANT.getName(), CaseUserTypeEnum.APPLICANT),
    RESPONDENT( CaseUserTypeEnum.RESPONDENT.getName(), CaseUserTypeEnum.RESPONDENT),
    MEDIATOR( CaseUserTypeEnum.MEDIATOR.getName(), CaseUserTypeEnum.MEDIATOR),
    PRIVILEGE_AGENT(CaseUserTypeEnum.PRIVILEGE_AGENT.getName(), CaseUserTypeEnum.PRIVILEGE_AGENT);

    private String name;
    private CaseUserTypeEnum caseUserTypeEnum;

    ConfirmUserTypeEnum(String name, CaseUserTypeEnum caseUserTypeEnum) {
        this.name = name;
        this.caseUserTypeEnum = caseUserTypeEnum;
    }

    public String getName() {
        return name;
    }

    public CaseUserTypeEnum getCaseUserTypeEnum() {
        return caseUserTypeEnum;
    }
}
