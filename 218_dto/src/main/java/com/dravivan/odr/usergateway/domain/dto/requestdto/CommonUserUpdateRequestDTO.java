/*
 * Carries the profile fields an ordinary user submits to update their own information, as a
 * serializable bean whose getters, setters, equals, hashCode and toString come from Lombok's
 * @Data. Bean Validation checks only the sex field, so every other field may arrive null, and the
 * Swagger annotations label each field in the API docs.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 功能描述: 普通用户更新用户信息
 */
@Data
@ApiModel(value = "普通用户更新用户信息")
public class CommonUserUpdateRequestDTO implements Serializable {

    @ApiModelProperty(value = "姓名")
    private String userName;

    @ApiModelProperty(value = "身份证号")
    private String idCard;

    /**
     * The only constraint in this class: validation rejects a null sex, and the braced message key
     * is looked up in the validation message bundle rather than shown literally.
     */
    @NotNull(message = "{gender.cannot.be.empty}")
    @ApiModelProperty(value = "性别", required = true)
    private UserSexTypeEnum sex;

    @ApiModelProperty(value = "生日")
    private String birthday;

    /**
     * Kept as an untyped JSON object, so any keys pass through. The example only documents the
     * expected shape: addressType CURRENT_ADDRESS, then a code and a name for each level from
     * province down to community, then a detailed address.
     */
    @ApiModelProperty(value = "当前居住地址", example = "{\r\n" +
            "      \"addressType\": \"CURRENT_ADDRESS\",\r\n" +
            "      \"provinceCode\": \"1100000000\",\r\n" +
            "      \"provinceName\": \"北京市\",\r\n" +
            "      \"cityCode\": \"110100000000\",\r\n" +
            "      \"cityName\": \"市辖区\",\r\n" +
            "      \"areaCode\": \"110107000000\",\r\n" +
            "      \"areaName\": \"石景山区\",\r\n" +
            "      \"streetCode\": \"110107001000\",\r\n" +
            "      \"streetName\": \"八宝山街道\",\r\n" +
            "      \"communityCode\": \"110107001027\",\r\n" +
            "      \"communityName\": \"沁山水北社区\",\r\n" +
            "      \"detailedAddress\": \"当前地址\"\r\n" +
            "    }")
    private JSONObject currentAddress;

    /**
     * This field uses the same untyped shape as currentAddress, with addressType PERMANENT_ADDRESS
     * in the example, and nothing here checks that the addressType matches the field.
     */
    @ApiModelProperty(value = "户籍地址", example = "{\r\n" +
            "      \"addressType\": \"PERMANENT_ADDRESS\",\r\n" +
            "      \"provinceCode\": \"1100000000\",\r\n" +
            "      \"provinceName\": \"北京市\",\r\n" +
            "      \"cityCode\": \"110100000000\",\r\n" +
            "      \"cityName\": \"市辖区\",\r\n" +
            "      \"areaCode\": \"110107000000\",\r\n" +
            "      \"areaName\": \"石景山区\",\r\n" +
            "      \"streetCode\": \"110107001000\",\r\n" +
            "      \"streetName\": \"八宝山街道\",\r\n" +
            "      \"communityCode\": \"110107001027\",\r\n" +
            "      \"communityName\": \"沁山水北社区\",\r\n" +
            "      \"detailedAddress\": \"户籍所在地\"\r\n" +
            "    }")
    private JSONObject permanentAddress;

    @ApiModelProperty(value = "头像")
    private String portraitUrl;

    @ApiModelProperty(value = "证件类型")
    private String cardType;

    @ApiModelProperty(value = "民族")
    private String nation;

    @ApiModelProperty(value = "国籍")
    private String nationality;

    @ApiModelProperty(value = "签名")
    private String signUrl;

}
