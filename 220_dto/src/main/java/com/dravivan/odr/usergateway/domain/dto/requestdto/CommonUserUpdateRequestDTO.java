/*
 * Carries the profile fields an ordinary user may change; sex is the only field that must be
 * present, the ID number is format-checked only when given, and the two addresses arrive as
 * free-form JSON objects.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.Getter;

@ApiModel("普通用户更新用户信息")
@Data
public class CommonUserUpdateRequestDTO implements Serializable {

    @Getter
    @ApiModelProperty("姓名")
    private String userName;

    @Getter
    @ApiModelProperty("身份证号")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式错误")
    private String idCard;

    @Getter
    @ApiModelProperty(value = "性别", required = true)
    @NotNull(message = "性别不能为空")
    private UserSexTypeEnum sex;

    /**
     * A plain string with no format constraint.
     */
    @Getter
    @ApiModelProperty("生日")
    private String birthday;

    /**
     * Kept as a JSONObject, so its keys are not checked; the example shows the expected shape,
     * with addressType CURRENT_ADDRESS and region codes from province down to community.
     */
    @Getter
    @ApiModelProperty(
            value = "当前居住地址",
            example = "{\r\n" +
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
     * Same shape as currentAddress, told apart by addressType PERMANENT_ADDRESS.
     */
    @Getter
    @ApiModelProperty(
            value = "户籍地址",
            example = "{\r\n" +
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

    @Getter
    @ApiModelProperty("头像")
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
