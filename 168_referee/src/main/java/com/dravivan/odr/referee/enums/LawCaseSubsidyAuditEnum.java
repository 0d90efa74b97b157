/*
 * Lists subsidy audit states: waiting, then success or failure at each of two review rounds, each
 * labeled via getDesc.
 */
package com.dravivan.odr.referee.enums;

public enum LawCaseSubsidyAuditEnum {
    WAIT_AUDIT("待审核"),
    FIRST_AUDIT_SUCCESS("初审成功"),
    FIRST_AUDIT_FAIL("初审未通过"),
    SECOND_AUDIT_SUCCESS("二审成功"),
    SECOND_AUDIT_FAIL("二审未通过");

    private String desc;

    LawCaseSubsidyAuditEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
