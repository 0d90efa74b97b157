/*
 * Carries the fields of a dispute-type early-warning entry: area, organization, dispute type, case
 * status, a case count with its time frame, notification settings and a day count. Lombok @Data
 * generates its accessors, and the Boolean flags may be null.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;
import lombok.Data;

/**
 * 预警实体
 */
@Data
public class DisputeTypeEarlyWarningMonitor extends BaseObject {
    private String areaName;

    private String areaCode;

    private String organizationId;

    private String organizationName;

    private String disputeTypeCode;

    private String disputeTypeName;

    private String caseStatusCode;

    private String caseStatusName;

    private Integer caseNumber;

    private String timeFrameCode;

    private String timeFrameName;

    private Boolean sendOrganizationAdministratorFlag;

    private String sendMobiliePhone;

    private Boolean suspendFlag;

    private Integer dayNumber;
}
