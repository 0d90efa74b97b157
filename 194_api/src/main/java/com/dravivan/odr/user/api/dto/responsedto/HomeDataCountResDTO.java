/*
 * Holds home page statistics as boxed Integer counts of mediators, judges, counselors,
 * organizations, courts and several organization kinds; Lombok @Data supplies the accessors, and
 * any count left unset stays null rather than zero.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @title hompage data count res dto
 **/
@Data
public class HomeDataCountResDTO implements Serializable {

    /**
     * 人民调解员
     **/
    private Integer mediatorNumber;
    /**
     * 法官
     **/
    private Integer countJudgeNumber;
    /**
     * 律师
     **/
    private Integer counselorNumber;
    /**
     * 机构
     **/
    private Integer organizationNumber;
    /**
     * 法院
     **/
    private Integer courtNumber;

    private Integer peopleMediationOrgNumber;

    private Integer administrationMediationOrgNumber;

    private Integer publicLawyerNumber;

    private Integer judicialMediationOrgNumber;

    private Integer syncZgyOrgNumber;
}
