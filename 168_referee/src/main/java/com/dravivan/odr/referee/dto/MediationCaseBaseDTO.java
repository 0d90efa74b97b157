/*
 * Flat summary of a mediation case: ids, case number and status strings, dispute type and content,
 * mediator, organisation and source, plus province, city, area and street regions. Each region
 * level keeps its code and name as independent strings, so changing one means setting the other as
 * well.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationCaseBaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appeal;

    private String areaCode;

    private String areaName;

    private String caseNo;

    private String caseProgress;

    /**
     * citeCaseId and citeTdhCaseId are String ids, unlike id, creatorId, mediatorId and orgId,
     * which are Longs.
     */
    private String citeCaseId;

    private String citeTdhCaseId;

    private String cityCode;

    private String cityName;

    private Long creatorId;

    private String creatorType;

    private String disputeContent;

    private String disputeType;

    private String disputeTypeCode;

    private String fromTo;

    private Long id;

    private String lawCaseStatus;

    private String mediationType;

    private Long mediatorId;

    private String mediatorName;

    private Long orgId;

    private String orgName;

    private String origin;

    private String provCode;

    private String provName;

    private String streetCode;

    private String streetName;

    private String thirdPlatformId;

    private String videoId;

}
