package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 功能描述： 后台机构更新请求参数
 */
@Data
@ApiModel(value = "后台机构更新请求参数")
public class BackstageOrganizationUpdateRequestDTO implements Serializable {
    
    
    /**
     * 机构id
     */
    @ApiModelProperty(value = "机构id",required = true)
    private Long                   orgId;
    /**
     * 法院代码
     */
    private String                 courtCode;
    /**
     * 机构名称
     */
    @ApiModelProperty("机构名称")
    @NotBlank(message = "{institution.name.cannot.be.empty}")
    private String                 name;
    /**
     * 父级id
     */
    @ApiModelProperty("父级id")
    private Long                   parentId;
    /**
     * 父级name
     */
    @ApiModelProperty("父级name")
    private String                 parentName;
    /**
     * 调解类型代码
     */
    @ApiModelProperty("调解类型代码")
    @NotBlank(message = "{mediation.type.cannot.be.empty}")
    private String                 mediateCode;
    /**
     * 调解类型名称
     */
    @ApiModelProperty("调解类型名称")
    @NotBlank(message = "{mediation.type.name.cannot.be.empty}")
    private String                 mediateName;
    /**
     * 省
     */
    @ApiModelProperty("省")
    private String                 provinceCode;
    /**
     * 省名称
     */
    @ApiModelProperty("省名称")
    private String                 provinceName;
    /**
     * 市代码
     */
    @ApiModelProperty("市代码")
    private String                 cityCode;
    /**
     * 市名称
     */
    @ApiModelProperty("市名称")
    private String                 cityName;
    /**
     * 区代码
     */
    @ApiModelProperty("区代码")
    private String                 areaCode;
    /**
     * 区名称
     */
    @ApiModelProperty("区名称")
    private String                 areaName;
    /**
     * 街道代码
     */
    @ApiModelProperty("街道代码")
    private String                 streetCode;
    /**
     * 街道名称
     */
    @ApiModelProperty("街道名称")
    private String                 streetName;
    /**
     * 社区代码
     */
    @ApiModelProperty("社区代码")
    private String                 communityCode;
    /**
     * 社区名称
     */
    @ApiModelProperty("社区名称")
    private String                 communityName;
    /**
     * 座机电话
     */
    @ApiModelProperty("座机电话")
    private String                 seatPhone;
    /**
     * 机构简介
     */
    @ApiModelProperty("机构简介")
    private String                 introduction;
    /**
     * 机构详细地址
     */
    @ApiModelProperty("机构详细地址")
    private String                 detailedAddress;
    /**
     * 是否对群众开放
     */
    @ApiModelProperty(value = "是否对群众开放",notes = "1是  0不是")
    private Boolean                isPublicOrg = true;
    
    /**
     * 机构英文详细地址
     */
    @ApiModelProperty("机构英文详细地址")
    private String                 detailedAddressEn;
    /**
     * 机构英文简介
     */
    @ApiModelProperty("机构英文简介")
    private String                 introductionEn;

    /**
     * 机构类型代码
     */
    @ApiModelProperty("机构类型代码")
    private String                 orgNewTypeCode;

    /**
     * 机构英文名称
     */
    @ApiModelProperty("机构英文名称")
    private String                 nameEn;

    private String code;
    private String contactEmail;
    private String contactImgUr;
    private String contactName;
    private String contactPhone;
    private String contactPosition;
    private String disputeTypeCode;
    private String disputeTypeName;
    private String grade;
    private String gradeLevel;
    private String imgUrl;
    private String introductionSealImgUrl;
    private String isJudicialConfirmation;
    private String isShowIntroduction;
    private String isTestOrg;
    private String logoImgUrl;
    private String officialSealUrl;
    private String orgRoleType;
    private String typeCode;
    private String typeName;
}
