/*
 * Plain data for editing a case's dispute details; Lombok generates accessors, equals, hashCode
 * and toString, and regions arrive as code and name pairs.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class EditCaseDisputeReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling if field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -1031185568509605394L;

    private Long caseId;

    private String disputeTypeCode;
    private String disputeType;

    private String provCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;
    private String communityCode;

    private String provName;
    private String cityName;
    private String areaName;
    private String streetName;
    private String communityName;

    private String address;

    private String disputeContent;

    private String appeal;

    private String updateUser;

//    疑难复杂级别 疑难复杂
    private String difficultyLevel;
//    特殊主体
    private String specialGroups;

}
