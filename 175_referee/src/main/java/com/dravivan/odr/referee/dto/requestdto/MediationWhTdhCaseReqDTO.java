/*
 * Gathers one case's data for binding: case number, status, progress and origin, dispute type,
 * content and address, organisation, creator id, name and role enum, a mediator name, a
 * BatchFilesReqDTO, start and end times, and a list of MediationWhTdhCaseUserReqDTO parties.
 * Location is given as province, city, area, street and community levels, each split into a code
 * and a name field.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;
import java.util.Date;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationWhTdhCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaCode;

    private String areaName;

    private BatchFilesReqDTO batchFilesReqDTO;

    private String caseNo;

    private String caseProgress;

    private String citeCaseId;

    private String cityCode;

    private String cityName;

    private String communityCode;

    private String communityName;

    private String createUser;

    private Long creatorId;

    private UserRoleEnum creatorType;

    private String disputeType;

    private String disputeTypeCode;

    private Long disputesId;

    private String lawCaseStatus;

    private String mediationType;

    private Long orgId;

    private String origin;

    private List<MediationWhTdhCaseUserReqDTO> personnelList;

    private String provCode;

    private String provName;

    /**
     * Boxed Boolean, so null is possible and must be checked before unboxing.
     */
    private Boolean smsOff;

    private Date startTime;

    private String streetCode;

    private String streetName;

    private Long lawCaseId;

    private String orgName;

    private String address;

    private String cause;

    private String caseStatus;

    private String disputeContent;

    private String appeal;

    private String disputeAddress;

    /**
     * Unlike startTime, which is a Date, endTime is a String, so comparing the two needs endTime
     * parsed first.
     */
    private String endTime;

    private String mediatorName;

    private String citeCaseName;
}
