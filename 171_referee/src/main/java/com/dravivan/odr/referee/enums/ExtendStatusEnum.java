/*
 * Tracks where a mediation extension request stands: awaiting the parties, accepted by both,
 * refused by a party or its agent, or confirmed or refused by the institution administrator.
 */
package com.dravivan.odr.referee.enums;

/**
 * 调解周期状态
 */
public enum ExtendStatusEnum {

    BOTH_CONFIRMEND("双方都确认延长调解时间"),
    APPLICANT_REJECT("申请人不同意延长调解时间"),
    RESPONDENT_REJECT("被申请人不同意延长调解时间"),
    APPLICANT_AGENT_REJECT("申请人代理人不同意延长调解时间"),
    RESPONDENT_AGEENT_REJECT("被申请人代理人不同意延长调解时间"),
    WAIT("等待当事人确认"),
    CONFIRMEND("机构管理员确认"),
    REJECT("机构管理员不同意延长调解时间");

    private String name;

    ExtendStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
