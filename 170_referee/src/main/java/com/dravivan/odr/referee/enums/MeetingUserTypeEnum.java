/*
 * Classifies meeting participants by a Chinese role name and a short side marker held in desc.
 */
package com.dravivan.odr.referee.enums;

public enum MeetingUserTypeEnum {

    LITIGANT("当事人", "?"),
    MEDIATOR("调解员", ""),
    APPLICANT("申请人", "申"),
    RESPONDENT("被申请人", "被"),
    /**
     * Agents share the name 代理人 and take their principal's marker, so only the constant tells an
     * agent's label apart from its principal's.
     */
    APPLICANT_AGENT("代理人", "申"),
    RESPONDENT_AGENT("代理人", "被");

    MeetingUserTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }


    private String name;

    private String desc;


    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

}
