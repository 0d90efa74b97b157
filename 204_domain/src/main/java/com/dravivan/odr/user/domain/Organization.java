/*
 * Organization row: the fields declared here plus the id, status and audit columns inherited from
 * BaseObject, with accessors generated by Lombok. Two constructors fill it from the backstage add
 * or update request. The no-argument constructor is declared explicitly because declaring those
 * two would otherwise remove the default one.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.domain.base.BaseObject;

import org.springframework.beans.BeanUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * equals and hashCode compare only the fields declared in this class, so two organizations with
 * different ids but the same data are equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class Organization extends BaseObject {

    private Boolean isJudicialBureauOrg;

    private String departmentCode;

    private String code;

    private String name;

    private Long parentId;

    private String parentName;

    private String typeCode;

    private String typeName;

    private String mediateCode;

    private String mediateName;

    private String imgUrl;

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

    private String logoImgUrl;

    private String contactName;

    private String contactPosition;

    private String contactPhone;

    private String contactEmail;

    private String contactImgUr;

    private Integer grade;

    private Integer gradeLevel;

    private String introduction;

    private String detailedAddress;

    private String disputeTypeCode;

    private String disputeTypeName;

    private Integer version;

    private String departmentName;

    private String thirdId;

    private String thirdPlatform;

    /**
     * 新增机构：同名属性从请求复制
     */
    public Organization(BackstageOrganizationAddReqDTO req) {
        // Only properties whose names match and whose types are assignable are copied; the rest
        // stay null, including inherited ones such as id unless the request exposes them.
        BeanUtils.copyProperties(req, this);
    }

    /**
     * 修改机构：同名属性从请求复制
     */
    public Organization(BackstageOrganizationUpdateReqDTO req) {
        BeanUtils.copyProperties(req, this);
    }
}
