/*
 * Carries the fields a client submits to edit an authentication profile. Lombok @Data generates
 * accessors, equals, hashCode and toString, and the Swagger annotations only document each field
 * for the API page.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserAuthenticationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description="基本信息修改")
public class AuthenticationUserEditRequestDTO implements Serializable {

    private static final long serialVersionUID = 1456519341233624791L;

    @ApiModelProperty(value = "认证类别",required = true)
    private UserAuthenticationTypeEnum userAuthenticationTypeEnum;

    @ApiModelProperty(value = "头像",required = true)
    private String headPortraitUrl;

    @ApiModelProperty(value = "法人名称/组织名称",required = true)
    private String organizationName;

    @ApiModelProperty(value = "法人名称/组织名称 联系电话",required = true)
    private String organizationContactPhone;

    @ApiModelProperty(value = "组织证件类型",required = true)
    private String organizationIdCardCode;

    @ApiModelProperty(value = "组织证件号码",required = true)
    private String organizationIdCard;

    @ApiModelProperty(value = "自然人/法人代表/机构负责人",required = true)
    private String corporateName;

    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "法人代表/机构负责人 手机号码",required = true)
    private String corporateMobilePhone;

    @ApiModelProperty(value = "法人代表/机构负责人证件类型",required = true)
    private String corporateIdCardCode;

    @ApiModelProperty(value = "法人代表/机构负责人证件号码",required = true)
    private String corporateIdCard;

    /**
     * The address is held as a free-form JSONObject, so no key or type shown in the example is
     * checked here. The example only shows the expected shape.
     */
    @ApiModelProperty(value = "联系地址",example = "{\r\n" +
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
    private JSONObject address;

}
