/*
 * Address of one user, told apart by the addressType string; the region is kept as code and name
 * pairs from province down to community, beside a free-text detailed address.
 * UserAddressRelationService searches these rows by user id and a UserAddressTypeEnum, while this
 * field holds plain text.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserAddressRelation extends BaseObject {

    private String addressType;

    private Long userId;

    private String detailedAddress;

    private Integer version;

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
