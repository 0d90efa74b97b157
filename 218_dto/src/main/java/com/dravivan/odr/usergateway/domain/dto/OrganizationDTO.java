/*
 * Holds one organization's profile and case statistics as a Swagger-documented model, with some
 * fields marked to be skipped by EasyExcel. Instances are either built empty and filled through
 * the Lombok setters, or copied from an OrganizationResDTO. That copy picks the most specific
 * region that is filled in. The staff counts, case counts and all fields declared after the
 * constructors are never set by the copy, so they stay null until set elsewhere.
 */
package com.dravivan.odr.usergateway.domain.dto;

import com.alibaba.excel.annotation.ExcelIgnore;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "机构相关信息")
public class OrganizationDTO implements Serializable {

    /**
     * 机构id
     */
    @ApiModelProperty(value = "机构id")
    private Long orgId;

    /**
     * 机构名称
     */
    @ApiModelProperty(value = "机构名称")
    private String orgName;

    /**
     * 机构类型
     */
    @ApiModelProperty(value = "机构类型")
    private String orgType;

    /**
     * 调解类型代码
     */
    @ApiModelProperty(value = "调解类型代码")
    private String mediateCode;
    
    /**
     * 调解类型名称
     */
    @ApiModelProperty(value = "调解类型名称")
    private String mediateName;

    /**
     * 机构地址
     */
    @ApiModelProperty(value = "机构地址")
    private String address;
    
    /**
     * 机构地址代码
     */
    @ApiModelProperty(value = "机构地址代码")
    private String addressCode;
    
    /**
     * 机构所在区域地址
     */
    @ApiModelProperty(value = "机构所在区域地址")
    private String areaAddress;
    
    /**
     * 机构图标
     */
    @ApiModelProperty(value = "机构图标")
    private String logoImgUrl;
    
    /**
     * 座机电话
     */
    @ApiModelProperty(value = "座机电话")
    private String seatPhone;
    
    /**
     * 联系人
     */
    @ApiModelProperty(value = "联系人")
    private String contactName;
    
    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话")
    private String contactPhone;
    
    /**
     * 调解员人数
     */
    @ApiModelProperty(value = "调解员人数")
    private Integer mediatorNumber;
    
    /**
     * 咨询师人数
     */
    @ApiModelProperty(value = "咨询师人数")
    private Integer counselorNumber;
    
    /**
     * 法官人数
     */
    @ApiModelProperty(value = "法官人数")
    private Integer judgeNumber;
    
    /**
     * 机构简介
     */
    @ApiModelProperty(value = "机构简介")
    private String introduction;
    
    /**
     * 已调解案件数
     */
    @ApiModelProperty(value = "已调解案件数")
    private Integer endMediationNumber;
    
    /**
     * 正在调解案件数
     */
    @ApiModelProperty(value = "正在调解案件数")
    private Integer notEndMediationNumber;
    
    /**
     * 调解案件总数
     */
    @ApiModelProperty(value = "调解案件总数")
    private Integer mediationNumber;

	public OrganizationDTO() {
	
	}
	
	/**
	 * A null argument throws NullPointerException at the first getter call. Fields not assigned
	 * here keep their null defaults.
	 */
	public OrganizationDTO(OrganizationResDTO organizationResDTO) {
		this.orgId = organizationResDTO.getId();
		this.orgName = organizationResDTO.getName();
		// orgType receives the type's display name; the separate orgTypeCode and orgTypeName
		// fields are left untouched.
		this.orgType = organizationResDTO.getTypeName();
		this.address = organizationResDTO.getDetailedAddress();
		this.logoImgUrl = organizationResDTO.getLogoImgUrl();
		this.seatPhone = organizationResDTO.getSeatPhone();
		this.contactName = organizationResDTO.getContactName();
		this.contactPhone = organizationResDTO.getContactPhone();
		this.introduction = organizationResDTO.getIntroduction();
		this.mediateCode = organizationResDTO.getMediateCode();
		this.mediateName = organizationResDTO.getMediateName();
		// Takes the first non-blank code in the order community, street, area, city. If none of
		// these is set, it falls back to the province code even when that is blank or null.
		// Example: community blank and street "S1" gives addressCode "S1".
		if(StringUtils.isNotBlank(organizationResDTO.getCommunityCode())) {
			this.addressCode = organizationResDTO.getCommunityCode();
		}else if(StringUtils.isNotBlank(organizationResDTO.getStreetCode())) {
			this.addressCode = organizationResDTO.getStreetCode();
		}else if(StringUtils.isNotBlank(organizationResDTO.getAreaCode())) {
			this.addressCode = organizationResDTO.getAreaCode();
		}else if(StringUtils.isNotBlank(organizationResDTO.getCityCode())) {
			this.addressCode = organizationResDTO.getCityCode();
		}else {
			this.addressCode= organizationResDTO.getProvinceCode();
		}
		// Uses the same most-specific-first order for names but stops at area, with no city or
		// province fallback. When all three names are blank, areaAddress stays null.
		if(StringUtils.isNotBlank(organizationResDTO.getCommunityName())) {
			this.areaAddress = organizationResDTO.getCommunityName();
		}else if(StringUtils.isNotBlank(organizationResDTO.getStreetName())) {
			this.areaAddress = organizationResDTO.getStreetName();
		}else if(StringUtils.isNotBlank(organizationResDTO.getAreaName())) {
			this.areaAddress = organizationResDTO.getAreaName();
		}
	}

    /**
     * These fields carry no Swagger description and are not set by the copying constructor.
     */
    private String orgNewTypeCode;
    private Integer arbitratorNumber;
    private Integer endArbitrateNumber;
    private Integer notEndArbitrateNumber;
    @ApiModelProperty(value = "机构类型代码")
    @ExcelIgnore
    private String orgTypeCode;
    @ApiModelProperty(value = "机构类型名字")
    @ExcelIgnore
    private String orgTypeName;

    /**
     * Holds the number of organizations under one type, but it is stored as a String rather than a
     * number.
     */
    @ApiModelProperty(value = "1个机构类型下机构数目")
    @ExcelIgnore
    private String orgTypeNum;
}
