/*
 * Serializable create request for an organization, covering region codes and names from province
 * to community, contacts, type and dispute codes, flags and English texts. It has two
 * constructors: the Lombok no-arg one and one that converts an import row. The converter copies
 * only the text fields the row shares and derives isPublicOrg. Every code field, parentId, the
 * other flags, thirdId, status and createDate stay null after conversion.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.CertificationMinistriesTypeEnum;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import java.util.Date;

@Data
@NoArgsConstructor
public class BackstageOrganizationAddReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thirdId;

    private String thirdPlatform;

    private String name;

    private Long parentId;

    private String parentName;

    private String areaName;

    private String areaCode;

    private String streetName;

    private String streetCode;

    private String communityName;

    private String communityCode;

    private String manageMobilePhone;

    private String manageName;

    private String typeCode;

    private String typeName;

    private String mediateCode;

    private String mediateName;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String contactName;

    private String contactPosition;

    private String contactPhone;

    private String detailedAddress;

    private String disputeTypeCode;

    private String disputeTypeName;

    private String thirdType;

    private String code;

    private String courtCode;

    private String seatPhone;

    private String introduction;

    /**
     * Boxed, so null means unset when built with the no-arg constructor; the import constructor
     * always stores true or false.
     */
    private Boolean isPublicOrg;

    private String nameEn;

    private String introductionEn;

    private String orgNewTypeCode;

    private String detailedAddressEn;

    private String originId;

    private String logoImgUrl;

    private Integer gradeLevel;

    /**
     * An Integer, unlike the Boolean flags beside it, so it is not set through Boolean accessors.
     */
    private Integer isJudicialConfirmation;

    private Boolean isTestOrg;

    private String orgRoleType;

    private String status;

    private String imgUrl;

    private String contactEmail;

    /**
     * Spelled contactImgUr, so Lombok generates getContactImgUr and setContactImgUr, and bean or
     * JSON mapping uses that exact key.
     */
    private String contactImgUr;

    private Integer grade;

    private String specializationCode;

    private String specializationName;

    private Boolean isBase;

    /**
     * Enum-typed, unlike the String type and dispute codes elsewhere in this request.
     */
    private CertificationMinistriesTypeEnum certificationMinistries;

    private Boolean isCharge;

    private String disputeAcceptScopeCode;

    private String disputeAcceptScopeName;

    private Boolean isImport;

    private String thirdParentId;

    /**
     * The import constructor does not set it, so it stays null unless a caller sets it.
     */
    private Date createDate;

    /**
     * 由导入行生成：同名字段照抄，“是否对群众开放”为“是”时为 true
     */
    public BackstageOrganizationAddReqDTO(BackstageOrgImportReqDTO importReq) {
        // Copies the code straight from the import row without trimming or checking.
        this.code = importReq.getCode();
        this.name = importReq.getName();
        this.nameEn = importReq.getNameEn();
        // Only the parent's name is copied; parentId stays null, leaving the parent known only by
        // this name.
        this.parentName = importReq.getParentName();
        // mediateName is copied but mediateCode is not.
        this.mediateName = importReq.getMediateName();
        this.seatPhone = importReq.getSeatPhone();
        this.detailedAddress = importReq.getDetailedAddress();
        this.detailedAddressEn = importReq.getDetailedAddressEn();
        // Exact match on the Chinese "是" (yes): null, other text or padding gives false, e.g. " 是"
        // with a leading space yields false.
        this.isPublicOrg = "是".equals(importReq.getIsPublicOrg());
        // Region names are copied from province to community, but none of the matching code fields
        // are filled.
        this.provinceName = importReq.getProvinceName();
        this.cityName = importReq.getCityName();
        this.areaName = importReq.getAreaName();
        this.streetName = importReq.getStreetName();
        this.communityName = importReq.getCommunityName();
        this.introduction = importReq.getIntroduction();
        this.introductionEn = importReq.getIntroductionEn();
        // originId is the last copied field, and nothing below it is assigned.
        this.originId = importReq.getOriginId();
    }
}
