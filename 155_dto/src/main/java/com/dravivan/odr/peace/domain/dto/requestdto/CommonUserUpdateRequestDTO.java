/*
 * Carries a user's profile update, where only sex is required. An ID card, if sent, must match a
 * date-shaped pattern. The birthday is plain text with no format check. The two addresses arrive
 * as free-form fastjson JSONObject values, so nothing here validates their keys or codes.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel("普通用户更新用户信息")
public class CommonUserUpdateRequestDTO implements Serializable {

    @ApiModelProperty(value = "姓名")
    private String userName;

    /**
     * The pattern is six digits, an optional 18, 19 or 20, two year digits, month 01-12, day
     * 01-31, three digits and a final digit or x/X, giving 18 characters with the century or 16
     * without. For example, six digits + 19 + 90 + 03 + 07 + three digits + X matches. The day is
     * not checked against the month, and null skips the check.
     */
    @ApiModelProperty(value = "身份证号")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式错误")
    private String idCard;

    /**
     * This is the one field whose absence fails validation.
     */
    @NotNull(message = "性别不能为空")
    @ApiModelProperty(value = "性别", required = true)
    private UserSexTypeEnum sex;

    @ApiModelProperty(value = "生日")
    private String birthday;

    /**
     * The example lists the expected keys: addressType CURRENT_ADDRESS plus code and name pairs
     * from province down to community, then detailedAddress. It is Swagger documentation only and
     * is not enforced.
     */
    @ApiModelProperty(value = "当前居住地址", example = "{\r\n" + "" +
            "      \"addressType\": \"CURRENT_ADDRESS\",\r\n" + "" +
            "      \"provinceCode\": \"1100000000\",\r\n" + "" +
            "      \"provinceName\": \"北京市\",\r\n" + "" +
            "      \"cityCode\": \"110100000000\",\r\n" + "" +
            "      \"cityName\": \"市辖区\",\r\n" + "" +
            "      \"areaCode\": \"110107000000\",\r\n" + "" +
            "      \"areaName\": \"石景山区\",\r\n" + "" +
            "      \"streetCode\": \"110107001000\",\r\n" + "" +
            "      \"streetName\": \"八宝山街道\",\r\n" + "" +
            "      \"communityCode\": \"110107001027\",\r\n" + "" +
            "      \"communityName\": \"沁山水北社区\",\r\n" + "" +
            "      \"detailedAddress\": \"当前地址\"\r\n" + "" +
            "    }")
    private JSONObject currentAddress;

    /**
     * Same shape as currentAddress but with addressType PERMANENT_ADDRESS; the concatenated string
     * only builds the example text.
     */
    @ApiModelProperty(value = "户籍地址", example = "{\r\n" + "" +
            "      \"addressType\": \"PERMANENT_ADDRESS\",\r\n" + "" +
            "      \"provinceCode\": \"1100000000\",\r\n" + "" +
            "      \"provinceName\": \"北京市\",\r\n" + "" +
            "      \"cityCode\": \"110100000000\",\r\n" + "" +
            "      \"cityName\": \"市辖区\",\r\n" + "" +
            "      \"areaCode\": \"110107000000\",\r\n" + "" +
            "      \"areaName\": \"石景山区\",\r\n" + "" +
            "      \"streetCode\": \"110107001000\",\r\n" + "" +
            "      \"streetName\": \"八宝山街道\",\r\n" + "" +
            "      \"communityCode\": \"110107001027\",\r\n" + "" +
            "      \"communityName\": \"沁山水北社区\",\r\n" + "" +
            "      \"detailedAddress\": \"户籍所在地\"\r\n" + "" +
            "    }")
    private JSONObject permanentAddress;

    @ApiModelProperty(value = "头像")
    private String headPortraitUrl;

}
