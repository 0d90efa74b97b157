/*
 * Carries the details of one key-personnel record back to API callers as a plain serializable
 * bean. Lombok generates its accessors, equals, hashCode, toString and both constructors, and the
 * Swagger annotations describe its fields in the generated API docs.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering or
 * inserting fields changes that constructor's signature for every caller.
 */
@ApiModel("重点人员详情返回参数")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KeyPersonnelResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java deserialization accepting older streams while the field
     * set stays compatible; changing it makes those streams fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed type, so an unset id stays null rather than zero.
     */
    private Long id;

    /**
     * required = true only marks the field in the Swagger docs; nothing in this class rejects a
     * null value.
     */
    @ApiModelProperty(value = "重点类型", required = true, example = "123232323")
    private String keyType;

    /**
     * Fields without ApiModelProperty still appear in the docs, but with no description or
     * example.
     */
    private String keyTypeName;

    @ApiModelProperty(value = "手机号码", required = false, example = "123232323")
    private String mobilePhone;

    @ApiModelProperty(value = "身份证", required = true, example = "身份证")
    private String idCard;

    @ApiModelProperty(value = "身份类型", required = false, example = "身份类型")
    private String identityType;

    @ApiModelProperty(value = "用户姓名", required = false, example = "用户姓名")
    private String userName;

    @ApiModelProperty(value = "联系方式", required = false, example = "123232323")
    private String contact;

    @ApiModelProperty(value = "人员类型", required = true, example = "人员类型")
    private String personType;

    private String personTypeName;

    @ApiModelProperty(value = "重点类型", required = true, example = "123232323")
    private String sex;

    @ApiModelProperty(value = "稳控形式", required = true, example = "稳控形式")
    private String formType;

    private String formTypeName;

    @ApiModelProperty(value = "风险等级", required = true, example = "风险等级")
    private String riskLevel;

    private String riskLevelName;

    @ApiModelProperty(value = "机构id", required = false, example = "123232323")
    private Long orgId;

    @ApiModelProperty(value = "机构名称", required = false, example = "123232323")
    private String orgName;

    @ApiModelProperty(value = "省份code", required = false, example = "123232323")
    private String provinceCode;

    @ApiModelProperty(value = "城市code", required = false, example = "123232323")
    private String cityCode;

    @ApiModelProperty(value = "区code", required = false, example = "123232323")
    private String areaCode;

    @ApiModelProperty(value = "街道code", required = false, example = "123232323")
    private String streetCode;

    @ApiModelProperty(value = "社区代码", required = false, example = "123232323")
    private String communityCode;

    @ApiModelProperty(value = "省份名称", required = false, example = "123232323")
    private String provinceName;

    @ApiModelProperty(value = "城市名称", required = false, example = "123232323")
    private String cityName;

    @ApiModelProperty(value = "区名称", required = false, example = "123232323")
    private String areaName;

    @ApiModelProperty(value = "街道名称", required = false, example = "街道名称")
    private String streetName;

    @ApiModelProperty(value = "社区名称", required = false, example = "社区名称")
    private String communityName;

    @ApiModelProperty(value = "详细地址", required = false, example = "详细地址")
    private String detailedAddress;

    @ApiModelProperty(value = "职业", required = false, example = "职业")
    private String occupation;

    /**
     * Java serialization throws NotSerializableException here unless the nested type is
     * Serializable. Lombok derives getDetailRequestDTO, so bean-based JSON exposes this field
     * under that name.
     */
    @ApiModelProperty("详情")
    private KeyPersonnelDetailResponseDTO detailRequestDTO;

}
