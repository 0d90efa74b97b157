/*
 * Serializable basic user profile: id, name, sex, mobile, a province code, region names from
 * province down to street, a subdivision address and an ouid value.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBasicsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobilePhone;

    private String provinceName;

    private String cityName;

    private String areaName;

    private String streetName;

    private String subdivisionAddress;

    private String provinceCode;

    private Long id;

    private String userName;

    private String sex;

    private String ouid;
}
