/*
 * Save payload for a dissent document: links a document, mediation room and mediation scheme by
 * id, and records the person's name, ID card, phone, sex, types, address as province, city, area
 * and street codes with names, and free-text content.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class DissentBookSaveRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private String areaCode;

    private String areaName;

    private String caseUserType;

    private String cityCode;

    private String cityName;

    private String content;

    private Long documentId;

    private String idCard;

    private Long mediationRoomId;

    private Long mediationSchemeId;

    private String phone;

    private String provCode;

    private String provName;

    private String sex;

    private String streetCode;

    private String streetName;

    private String userName;

    private String userType;

}
