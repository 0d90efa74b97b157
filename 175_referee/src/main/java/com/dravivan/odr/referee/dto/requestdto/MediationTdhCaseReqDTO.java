/*
 * Gathers one case's data for binding: case number, status, progress and origin strings, dispute
 * type, content, address and appeal, court code, organisation id and name, a creator role enum, an
 * attached BatchFilesReqDTO, a create time, and lists of parties and evidence. The parties list
 * holds MediationTdhCaseUserReqDTO entries. Lombok @Data makes every field settable and includes
 * all of them in equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationTdhCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseNo;

    private String orgName;

    private String citeCaseId;

    private String address;

    private String cause;

    private String caseStatus;

    private String odrType;

    private String disputeContent;

    private String appeal;

    private String disputeAddress;

    private BatchFilesReqDTO batchFilesReqDTO;

    private String caseProgress;

    private Integer caseType;

    private String courtCode;

    /**
     * Only constants of UserRoleEnum, or null, can be held here.
     */
    private UserRoleEnum creatorType;

    private String disputeType;

    private String disputeTypeCode;

    private Long disputesId;

    private String lawCaseStatus;

    private String mediationType;

    private Long orgId;

    private String origin;

    private List<MediationTdhCaseUserReqDTO> personnelList;

    /**
     * Boxed Boolean: null is a third state beside true and false, and unboxing it without a check
     * throws NullPointerException.
     */
    private Boolean smsOff;

    /**
     * Amount kept as a String, so any arithmetic on it needs parsing first.
     */
    private String tdhAmount;

    private String tdhApplicableProcedures;

    private String tdhCaseType;

    private Long lawCaseId;

    private String curDealDept;

    private String levelName;

    private String sourceName;

    private java.util.Date createCaseTime;

    private String serialNumber;

    private List<EvidenceReqDTO> evidenceList;
}
