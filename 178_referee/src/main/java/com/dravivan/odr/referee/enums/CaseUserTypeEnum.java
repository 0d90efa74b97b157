/*
 * Lists the roles a user can hold in a case; getName() gives each constant's Chinese label, while
 * name() and the lookup below use the constant identifier instead.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum CaseUserTypeEnum {

    APPLICANT("申请人"),
    RESPONDENT("被申请人"),
    MEDIATOR("调解员"),
    APPLICANT_AGENT("申请人代理人"),
    RESPONDENT_AGENT("被申请人代理人"),
    PETITION_AGENT("信访代理人"),
    GENERAL_AGENT("一般代理人"),
    PRIVILEGE_AGENT("特权代理人"),
    MEDIATOR_HELP("协助调解员"),
    MEDIATOR_HELP_TEMPORARY("临时协助调解员"),
    THIRD_PERSON("第三人"),
    CLERK("书记员");

    @Getter
    private String name;

    /**
     * Matches the exact, case-sensitive identifier, e.g. "MEDIATOR" gives MEDIATOR, but
     * "mediator", null or any unknown string gives null rather than an exception.
     */
    public static CaseUserTypeEnum getCaseUserType(String caseUserType) {
        return Arrays.stream(values())
                .filter(switchEnum -> switchEnum.toString().equals(caseUserType))
                .findFirst()
                .orElse(null);
    }

    public static List<String> getCaseUserTypes() {
        // Arrays.asList yields a fixed-size list, so adding or removing entries throws; a fresh
        // list is built on each call.
        List<String> caseUserTypes = Arrays.asList(
                APPLICANT.name(),
                RESPONDENT.name(),
                PETITION_AGENT.name(),
                THIRD_PERSON.name());
        return caseUserTypes;
    }
}
