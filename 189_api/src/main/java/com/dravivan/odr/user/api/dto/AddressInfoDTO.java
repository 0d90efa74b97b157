/*
 * Describes a location at five levels, province, city, area, street and community, each as a code
 * plus a name, with no detailed address line.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String areaCode;

    private String areaName;

    private String streetCode;

    private String streetName;

    private String communityCode;

    private String communityName;
}
