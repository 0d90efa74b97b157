/*
 * Serializable Lombok @Data record of a dissent on a case. It links the case, document and
 * personnel ids to the submitter's identity, contact data and a province-city-area-street address.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationDissentGetResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private String areaCode;

    private String areaName;

    private String caseUserType;

    private String cityCode;

    private String cityName;

    /**
     * This is the dissent's free text, stored as given.
     */
    private String content;

    private Long documentId;

    private String email;

    private String idCard;

    private Long lawCaseId;

    private Long personnelId;

    private String phone;

    private String provCode;

    private String provName;

    private String sex;

    private String streetCode;

    private String streetName;

    private String userName;

    private String userType;

}
