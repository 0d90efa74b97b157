/*
 * Builds the organization record that the user gateway returns for back-office views by copying
 * fields from one of two upstream result types from the user API. Each constructor reads the
 * source's getters and writes through the Lombok-generated setters, so these field names must keep
 * matching the setter calls below. The constructor that takes an organization result fills every
 * field and picks one timestamp. The constructor that takes an application result fills a subset
 * and leaves the rest null. The class is Serializable and is serialized by Jackson, which renders
 * the timestamp as text.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationApplyResDTO;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel("后端机构返回参数")
public class BackstageOrganizationResponseDTO implements Serializable {

    @ApiModelProperty("机构id")
    private Long orgId;

    /**
     * Only the organization-result constructor sets this field; the application constructor leaves
     * it null.
     */
    private String courtCode;

    @ApiModelProperty("机构名称")
    private String name;

    @ApiModelProperty("父级id")
    private Long parentId;

    @ApiModelProperty("父级name")
    private String parentName;

    @ApiModelProperty("调解类型代码")
    private String mediateCode;

    @ApiModelProperty("调解类型名称")
    private String mediateName;

    @ApiModelProperty("省")
    private String provinceCode;

    @ApiModelProperty("省名称")
    private String provinceName;

    @ApiModelProperty("市代码")
    private String cityCode;

    @ApiModelProperty("市名称")
    private String cityName;

    @ApiModelProperty("区代码")
    private String areaCode;

    @ApiModelProperty("区名称")
    private String areaName;

    @ApiModelProperty("街道代码")
    private String streetCode;

    @ApiModelProperty("街道名称")
    private String streetName;

    @ApiModelProperty("社区代码")
    private String communityCode;

    @ApiModelProperty("社区名称")
    private String communityName;

    @ApiModelProperty("座机电话")
    private String seatPhone;

    @ApiModelProperty("机构简介")
    private String introduction;

    @ApiModelProperty("机构详细地址")
    private String detailedAddress;

    @ApiModelProperty(value = "是否对群众开放", notes = "1是  0不是")
    private Boolean isPublicOrg;

    /**
     * This flag is copied separately from enable below, and neither constructor derives one flag
     * from the other.
     */
    @ApiModelProperty(value = "true", notes = "机构是否启用")
    private Boolean orgEnable;


    @ApiModelProperty("机构英文详细地址")
    private String detailedAddressEn;

    @ApiModelProperty("机构英文简介")
    private String introductionEn;

    @ApiModelProperty("机构类型代码")
    private String orgNewTypeCode;

    private String orgNewTypeName;

    @ApiModelProperty(("机构英文名称"))
    private String nameEn;

    /**
     * Jackson writes this as year-month-day hour:minute:second in GMT+8, whatever the server time
     * zone is. It holds whichever of the update or creation time the organization constructor
     * picks.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createOrUpdateTime;

    @ApiModelProperty("0启用 1禁用")
    private Integer enable;

    /**
     * Throws NullPointerException if res is null, because the first getter is called at once.
     * Copies each field unchanged, with no conversion.
     */
    public BackstageOrganizationResponseDTO(BackstageOrganizationResDTO res) {
        this.setOrgId(res.getOrgId());
        this.setCourtCode(res.getCourtCode());
        this.setName(res.getName());
        this.setParentId(res.getParentId());
        this.setParentName(res.getParentName());
        this.setMediateCode(res.getMediateCode());
        this.setMediateName(res.getMediateName());
        this.setProvinceCode(res.getProvinceCode());
        this.setProvinceName(res.getProvinceName());
        this.setCityCode(res.getCityCode());
        this.setCityName(res.getCityName());
        this.setAreaCode(res.getAreaCode());
        this.setAreaName(res.getAreaName());
        this.setStreetCode(res.getStreetCode());
        this.setStreetName(res.getStreetName());
        this.setCommunityCode(res.getCommunityCode());
        this.setCommunityName(res.getCommunityName());
        this.setSeatPhone(res.getSeatPhone());
        this.setIntroduction(res.getIntroduction());
        this.setDetailedAddress(res.getDetailedAddress());
        this.setIsPublicOrg(res.getIsPublicOrg());
        this.setOrgEnable(res.getOrgEnable());
        this.setNameEn(res.getNameEn());
        this.setDetailedAddressEn(res.getDetailedAddressEn());
        this.setOrgNewTypeCode(res.getOrgNewTypeCode());
        this.setOrgNewTypeName(res.getOrgNewTypeName());
        this.setIntroductionEn(res.getIntroductionEn());
        this.setEnable(res.getEnable());
        // Prefers the last update time and falls back to the creation time, so a record that was
        // created and never updated shows its creation time. If both times are null, the field
        // stays null.
        if (res.getUpdateTime() != null) {
            this.setCreateOrUpdateTime(res.getUpdateTime());
        } else {
            this.setCreateOrUpdateTime(res.getCreateTime());
        }
    }

    /**
     * Fills only the fields the two sources share, so courtCode, parentId, parentName,
     * orgNewTypeName, createOrUpdateTime and enable stay null.
     */
    public BackstageOrganizationResponseDTO(OrganizationApplyResDTO res) {
        // The null check keeps a missing id as null instead of passing null to Long.valueOf.
        this.setOrgId(res.getOrganizationId() == null ? null : Long.valueOf(res.getOrganizationId()));
        this.setName(res.getOrganizationName());
        this.setMediateCode(res.getMediateCode());
        this.setMediateName(res.getMediateName());
        this.setProvinceCode(res.getProvinceCode());
        this.setProvinceName(res.getProvinceName());
        this.setCityCode(res.getCityCode());
        this.setCityName(res.getCityName());
        this.setAreaCode(res.getAreaCode());
        this.setAreaName(res.getAreaName());
        this.setStreetCode(res.getStreetCode());
        this.setStreetName(res.getStreetName());
        this.setCommunityCode(res.getCommunityCode());
        this.setCommunityName(res.getCommunityName());
        this.setSeatPhone(res.getSeatPhone());
        this.setIntroduction(res.getIntroduction());
        this.setDetailedAddress(res.getDetailedAddress());
        this.setIsPublicOrg(res.getIsPublicOrg());
        this.setOrgEnable(res.getOrgEnable());
        this.setNameEn(res.getNameEn());
        this.setDetailedAddressEn(res.getDetailedAddressEn());
        this.setOrgNewTypeCode(res.getOrgNewTypeCode());
    }

}
