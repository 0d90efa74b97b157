/*
 * Flattened address for one location, with a code and name at each level from province through
 * city, area and street down to community, plus a free-text detailedAddress.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreasAllResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String communityCode;

    private String communityName;

    private String streetCode;

    private String streetName;

    private String areaCode;

    private String areaName;

    private String cityCode;

    private String cityName;

    private String detailedAddress;

    private String provinceCode;

    private String provinceName;
}
