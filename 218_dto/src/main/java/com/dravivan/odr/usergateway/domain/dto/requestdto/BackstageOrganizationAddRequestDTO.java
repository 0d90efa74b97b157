/*
 * Holds the back-office form for creating an organization. Lombok's @Data generates the accessors,
 * and the Swagger annotations describe each field in the API docs. Bean Validation requires name,
 * mediateCode and mediateName to be non-blank, with messages resolved from bundle keys.
 * convertToBackstageOrganizationAddReqDTO then copies the values into the user API's request type
 * for the downstream call.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 新增机构dto（后台）
 */
@Data
@ApiModel("后台机构新增请求参数")
public class BackstageOrganizationAddRequestDTO implements Serializable {

    /**
     * 机构编码
     */
    @ApiModelProperty(value = "机构代码")
    private String code;

    /**
     * 法院代码
     */
    @ApiModelProperty(value = "法院代码")
    private String courtCode;

    /**
     * 机构名称
     */
    @ApiModelProperty(value = "机构名称")
    @NotBlank(message = "{name.of.the.mediation.agency.cannot.be.empty}")
    private String name;

    /**
     * 父级id
     */
    @ApiModelProperty(value = "父级id")
    private Long parentId;

    /**
     * 父级name
     */
    @ApiModelProperty(value = "父级name")
    private String parentName;

    /**
     * 机构类型代码
     */
    @ApiModelProperty(value = "机构类型代码")
    private String typeCode;

    /**
     * 机构类型名称
     */
    @ApiModelProperty(value = "机构类型名称")
    private String typeName;

    /**
     * 调解类型代码
     */
    @ApiModelProperty(value = "调解类型代码")
    @NotBlank(message = "{mediation.type.code.cannot.be.empty}")
    private String mediateCode;

    /**
     * 调解类型名称
     */
    @ApiModelProperty(value = "调解类型名称")
    @NotBlank(message = "{mediation.type.name.cannot.be.empty}")
    private String mediateName;

    /**
     * 省
     */
    @ApiModelProperty(value = "省")
    private String provinceCode;

    /**
     * 省名称
     */
    @ApiModelProperty(value = "省名称")
    private String provinceName;

    /**
     * 市代码
     */
    @ApiModelProperty(value = "市代码")
    private String cityCode;

    /**
     * 市名称
     */
    @ApiModelProperty(value = "市名称")
    private String cityName;

    /**
     * 区代码
     */
    @ApiModelProperty(value = "区代码")
    private String areaCode;

    /**
     * 区名称
     */
    @ApiModelProperty(value = "区名称")
    private String areaName;

    /**
     * 街道代码
     */
    @ApiModelProperty(value = "街道代码")
    private String streetCode;

    /**
     * 街道名称
     */
    @ApiModelProperty(value = "街道名称")
    private String streetName;

    /**
     * 社区代码
     */
    @ApiModelProperty(value = "社区代码")
    private String communityCode;

    /**
     * 社区名称
     */
    @ApiModelProperty(value = "社区名称")
    private String communityName;

    /**
     * 座机电话
     */
    @ApiModelProperty(value = "座机电话")
    private String seatPhone;

    /**
     * 机构简介
     */
    @ApiModelProperty(value = "机构简介")
    private String introduction;

    /**
     * 机构详细地址
     */
    @ApiModelProperty(value = "机构详细地址")
    private String detailedAddress;

    /**
     * Every new instance starts with true, so a request that never sets this field creates a
     * public organization. The notes speak of 1 and 0, but the field is a Boolean. Setting it to
     * null replaces the default, and that null is passed on by the conversion.
     */
    @ApiModelProperty(value = "是否对群众开放", notes = "1是  0不是")
    private Boolean isPublicOrg = true;

    /**
     * Together with introductionEn, this is the English counterpart of a Chinese field; no
     * constraint applies, so it may be null or blank.
     */
    @ApiModelProperty(value = "机构英文详细地址")
    private String detailedAddressEn;

    @ApiModelProperty(value = "机构英文简介")
    private String introductionEn;


    /**
     * This has the same documented label as typeCode but is a separate value. The conversion
     * copies each one to its own setter, so filling one never fills the other.
     */
    @ApiModelProperty(value = "机构类型代码")
    private String orgNewTypeCode;

    @ApiModelProperty(value = "机构英文名称")
    private String nameEn;

    @ApiModelProperty(value = "关联唯一ID")
    private String originId;

    /**
     * The label says "0" enables and "1" disables. The value is a free String and nothing here
     * checks it.
     */
    @ApiModelProperty(value = "0 启用 1禁用")
    private String enable;

    public BackstageOrganizationAddReqDTO convertToBackstageOrganizationAddReqDTO() {
        BackstageOrganizationAddReqDTO result = new BackstageOrganizationAddReqDTO();
        result.setCode(this.getCode());
        result.setCourtCode(this.getCourtCode());
        result.setName(this.getName());
        result.setParentId(this.getParentId());
        result.setParentName(this.getParentName());
        result.setTypeCode(this.getTypeCode());
        result.setTypeName(this.getTypeName());
        result.setMediateCode(this.getMediateCode());
        result.setMediateName(this.getMediateName());
        result.setProvinceCode(this.getProvinceCode());
        result.setProvinceName(this.getProvinceName());
        result.setCityCode(this.getCityCode());
        result.setCityName(this.getCityName());
        result.setAreaCode(this.getAreaCode());
        result.setAreaName(this.getAreaName());
        result.setStreetCode(this.getStreetCode());
        result.setStreetName(this.getStreetName());
        result.setCommunityCode(this.getCommunityCode());
        result.setCommunityName(this.getCommunityName());
        result.setSeatPhone(this.getSeatPhone());
        result.setIntroduction(this.getIntroduction());
        result.setDetailedAddress(this.getDetailedAddress());
        // The wrapper is passed through as is, so the default true reaches the downstream request
        // unless a caller changed it.
        result.setIsPublicOrg(this.getIsPublicOrg());
        result.setNameEn(this.getNameEn());
        result.setIntroductionEn(this.getIntroductionEn());
        result.setOrgNewTypeCode(this.getOrgNewTypeCode());
        result.setDetailedAddressEn(this.getDetailedAddressEn());
        result.setOriginId(this.getOriginId());
        return result;
    }
}
