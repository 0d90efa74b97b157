/*
 * Serializable registration request with identity, contact, region and person-type fields;
 * Lombok's toString prints the password along with the rest.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseUserRegisterReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String mobilePhone;

    private String idCard;

    private String password;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;

    private String streetCode;

    private String streetName;

    private String detailedAddress;

    /**
     * Enum-typed, unlike userType and cardType, which are plain Strings.
     */
    private PersonTypeEnum personType;

    private String cardType;

    /**
     * registerOrigin and registeOrigin further down are two distinct fields, each with its own
     * accessors; setting one leaves the other null.
     */
    private String registerOrigin;

    private String userType;

    private String creditCode;

    private String registeOrigin;

    private String nation;

    private String nationality;

    private String telephone;

    private String email;

    private String sex;
}
