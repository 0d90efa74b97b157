/*
 * A user's address of a given addressType: five levels of code and name, a detailed address line
 * and the owning userId.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserAddressInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String addressType;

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

    private String detailedAddress;

    /**
     * Not a constructor parameter; set it with setUserId after construction, or it stays null.
     */
    private Long userId;

    public UserAddressInfoDTO(String addressType, String provinceCode, String provinceName, String cityCode,
            String cityName, String areaCode, String areaName, String streetCode, String streetName,
            String communityCode, String communityName, String detailedAddress) {
        this.addressType = addressType;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.streetCode = streetCode;
        this.streetName = streetName;
        this.communityCode = communityCode;
        this.communityName = communityName;
        this.detailedAddress = detailedAddress;
    }
}
