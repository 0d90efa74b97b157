/*
 * Request that saves a party's dissent: the text content tied to a case, a document and a
 * mediation scheme, with the person's personnel and user ids, identity, contacts and an address as
 * province, city, area and street code-name pairs.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationDissentSaveReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String address;

    private String areaCode;

    private String areaName;

    private String caseUserType;

    private String cityCode;

    private String cityName;

    private String content;

    private Long documentId;

    private String email;

    private String idCard;

    private Long lawCaseId;

    private Long mediationSchemeId;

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
