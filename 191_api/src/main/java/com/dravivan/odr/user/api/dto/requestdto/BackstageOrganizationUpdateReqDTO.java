/*
 * Serializable update request for an organization named by orgId. It carries the create request's
 * kinds of fields plus seal images, introduction display, third-party ids, enable flags,
 * department fields and timestamps. Every field is a nullable reference type.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.CertificationMinistriesTypeEnum;

import java.io.Serializable;

import lombok.Data;
import java.util.Date;

@Data
public class BackstageOrganizationUpdateReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Present only in the update request; the create request carries no id of its own.
     */
    private Long orgId;

    private String status;

    private String remark;

    private String name;

    private String manageMobilePhone;

    private String manageName;

    private String code;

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

    /**
     * Spelled contactImgUr, so its Lombok accessors and mapped key are getContactImgUr,
     * setContactImgUr and contactImgUr.
     */
    private String contactImgUr;

    private Integer grade;

    private Integer gradeLevel;

    private String introduction;

    private String detailedAddress;

    private String disputeTypeCode;

    private String disputeTypeName;

    private Integer isJudicialConfirmation;

    /**
     * Because these isX flags are boxed Booleans, Lombok names the accessors getIsTestOrg and
     * setIsTestOrg; a primitive boolean would yield isTestOrg() instead.
     */
    private Boolean isTestOrg;

    private Boolean isPublicOrg;

    private String orgRoleType;

    private String introductionSealImgUrl;

    private String officialSealUrl;

    private Integer isShowIntroduction;

    private String courtCode;

    private String specializationCode;

    private String specializationName;

    private Boolean isBase;

    private CertificationMinistriesTypeEnum certificationMinistries;

    private Boolean isCharge;

    private String disputeAcceptScopeCode;

    private String disputeAcceptScopeName;

    private String inviteOrg;

    /**
     * Lombok generates getOOrgId and setOOrgId for this field, so property names derived from
     * those accessors may not read back as oOrgId.
     */
    private String oOrgId;

    private String  typeParentCode;

    private String  thirdPlatform;

    private String  thirdId;

    /**
     * A Boolean, while enable further down is an Integer; the two are separate fields with no link
     * between them.
     */
    private Boolean orgEnable;

    private String  orgLevel;

    private String  nameEn;

    private String  detailedAddressEn;

    private String  introductionEn;

    private String  orgNewTypeCode;

    private String  orgNewTypeName;

    /**
     * java.util.Date values, like createDate in the create request.
     */
    private Date    createTime;

    private Date    updateTime;

    private Integer enable;

    private String departmentCode;

    private String departmentName;

    private Boolean isJudicialBureauOrg;
}
