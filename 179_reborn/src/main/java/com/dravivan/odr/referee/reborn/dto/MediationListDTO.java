/*
 * Holds a group of string, number and list values as one serializable, mutable object with no
 * logic of its own. Lombok generates all of its accessors and value methods at compile time.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationListDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible field
     * changes, and changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private List<String> approvalSituation;

    private String areaCode;

    private String auditorName;

    private String caseAttribution;

    private List<String> caseStatus;

    private String caseType;

    private String cityCode;

    private String creatorType;

    private String disputeNo;

    private String disputeTypeCode;

    private String endTime;

    private List<Long> excludeOrgIds;

    private Integer identityType;

    private String isWaitAssigned;

    private String istrativeActCode;

    private String istrativeManageSubjectCode;

    private String keyWord;

    private String mediationType;

    private String orgAreaCode;

    private Integer orgAreaCodeLevel;

    private Long orgId;

    private List<Long> orgIds;

    private String organizationId;

    /**
     * Boxed fields start as null rather than zero, so an unset value stays distinct from 0.
     */
    private Integer pageIndex;

    private Integer pageSize;

    private String provCode;

    private String roleType;

    private String startTime;

    private Integer status;

    private String streetCode;

    private Long userId;

    private String userType;

}
