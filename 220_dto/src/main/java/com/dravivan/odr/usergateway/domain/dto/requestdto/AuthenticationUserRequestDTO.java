/*
 * Request body for identity authentication of a natural person, legal person or unincorporated
 * organisation; Lombok @Data generates its accessors, equals, hashCode and toString. Only two
 * fields are enforced by Bean Validation: the authentication category must be non-null, and a
 * mobile phone that is present must match 1[3-9] followed by nine digits. For example, 13800000000
 * passes and 12800000000 fails. The required=true flags on the corporate name and ID fields only
 * document the API and are not checked here. The address is a free-form fastjson JSONObject, so
 * its keys are not validated. realNameCheck is hidden from the generated Swagger docs.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserAuthenticationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * @Description:请求参数
 */
@Data
@ApiModel(description = "身份认证(自然人,法人,非法人组织)")
public class AuthenticationUserRequestDTO implements Serializable {

    /**
     * The fixed version ID keeps serialized instances readable after fields are added or removed.
     * Changing it makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1456519341233624791L;

    /**
     * 认证类别
     */
    @ApiModelProperty(value = "认证类别", required = true)
    @NotNull(message = "认证类别不能为空")
    private UserAuthenticationTypeEnum userAuthenticationTypeEnum;

    /**
     * 法人名称/组织名称
     */
    @ApiModelProperty(value = "法人名称/组织名称", required = false)
    private String organizationName;
    
    /**
     * 法人名称/组织名称 联系电话
     */
    @ApiModelProperty(value = "法人名称/组织名称 联系电话", required = false)
    private String organizationContactPhone;

    /**
     * 组织证件类型
     */
    @ApiModelProperty(value = "组织证件类型", required = false)
    private String organizationIdCardCode;

    /**
     * 组织证件号码
     */
    @ApiModelProperty(value = "组织证件号码", required = false)
    private String organizationIdCard;

    /**
     * 自然人/法人代表/机构负责人
     */
    @ApiModelProperty(value = "自然人/法人代表/机构负责人", required = true)
    private String corporateName;
    
    /**
     * 法人代表/机构负责人  手机号码
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "法人代表/机构负责人 手机号码", required = false)
    private String corporateMobilePhone;

    /**
     * 法人代表/机构负责人证件类型
     */
    @ApiModelProperty(value = "法人代表/机构负责人证件类型", required = true)
    private String corporateIdCardCode;

    /**
     * 法人代表/机构负责人证件号码
     */
    @ApiModelProperty(value = "法人代表/机构负责人证件号码", required = true)
    private String corporateIdCard;

    /**
     * 用户地址
     */
    @ApiModelProperty(value = "联系地址", example = "{\r\n" + 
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

    /**
     * 文件
     */
    @ApiModelProperty(notes = "文件", required = false)
    private List<FilesRequestDTO> files;

    /**
     * 是否要调用实名校验
     */
    @ApiModelProperty(notes = "是否要调用实名校验", hidden = true)
    private Boolean realNameCheck;
}
