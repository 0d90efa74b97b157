/*
 * Serializable view of an organisation application: identity and mediation type, a region chain
 * from province through city, area and street to community (each as code plus name), contact and
 * address text with English variants, two flags, and the apply method with its audit status.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganizationApplyResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long organizationId;

    private String organizationName;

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

    private String seatPhone;

    private String introduction;

    private String detailedAddress;

    /**
     * Boxed Boolean here and in orgEnable, so each can be null as well as true or false.
     */
    private Boolean isPublicOrg;

    private Boolean orgEnable;

    private String nameEn;

    private String detailedAddressEn;

    private String orgNewTypeCode;

    private String applyMethod;

    private String auditStatus;
}
