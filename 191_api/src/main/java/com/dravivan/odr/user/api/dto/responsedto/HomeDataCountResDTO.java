/*
 * Response object of home-page count totals, such as mediators, counselors, courts and several
 * kinds of mediation and legal-service organizations. Each total is a nullable Integer that the
 * caller fills in.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeDataCountResDTO implements Serializable {

    /**
     * 平台总调解员人数
     */
    private Integer mediatorNumber;

    /**
     * 平台总调解顾问人数
     */
    private Integer counselorNumber;

    private Integer organizationNumber;

    /**
     * 入驻法院数量
     */
    private Integer courtNumber;

    /**
     * 人民调解组织数
     */
    private Integer peopleMediationOrgNumber;

    /**
     * 行政调解组织数
     */
    private Integer administrationMediationOrgNumber;

    /**
     * 公共法律服务数
     */
    private Integer publicLawyerNumber;

    /**
     * 司法调解组织数
     */
    private Integer judicialMediationOrgNumber;

    private Integer hospitalPlatformOrgNumber;

    private Integer lawyerNumber;

    private Integer administrativeReconsiderationNumber;

    private Integer administrativeAdjudicationNumber;

    private Integer notarizationNumber;

    private Integer arbitrationNumber;
}
