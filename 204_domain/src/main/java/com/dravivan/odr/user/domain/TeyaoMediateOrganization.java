/*
 * Invited mediation organization as stored, with each coded attribute kept as a code and name pair
 * and the region split into province, city, area, street and community pairs. Its authorization
 * state travels with a description in authDesc, and storeStatus says whether it is in store.
 * TeyaoMediateOutStore and TeyaoMediateStudy hold removal and study records for organizations as
 * well, told apart by their type field.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 特邀调解组织（storeStatus：0在库，1出库）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TeyaoMediateOrganization extends BaseObject {

    private String code;
    private String name;
    private String typeCode;
    private String typeName;
    private String mediateCode;
    private String mediateName;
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
    private String headName;
    private String headContactPhone;
    private String contactName;
    private String contactPhone;
    private String disputeTypeCode;
    private String disputeTypeName;
    private String mediateAuthStatus;
    private String authDesc;
    private String storeStatus;
}
