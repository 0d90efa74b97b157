/*
 * Lists the outcomes recorded when mediation ends, each with a Chinese label. Both successful and
 * failed outcomes are included.
 */
package com.dravivan.odr.referee.enums;

public enum MediationSuccessEnum {

	BOTH_CONFIRMEND("双方都确认调解协议"), 
	OTHER("其他"), 
	BOTH_CONFIRMEND_FAIL("双方调解协议未达成一致"), 
	APPLICANT_NOT_MEDIATE("申请人不想调解"), 
	RESPONDENT_NOT_MEDIATE("被申请人不想调解");

    private String name;

    private MediationSuccessEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
