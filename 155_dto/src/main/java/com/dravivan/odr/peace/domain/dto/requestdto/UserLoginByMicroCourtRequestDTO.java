/*
 * Request body for a mobile-court login that carries a phone number, a WeChat jscode, a name and
 * an ID-card number. Bean Validation rejects the request when any field is blank, or when the
 * phone number or ID number is malformed.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * 吉林微法院登录请求参数
 */
@Data
@ApiModel(description = "吉林微法院登录请求参数")
public class UserLoginByMicroCourtRequestDTO implements Serializable {

    /**
     * The phone number must be exactly 11 digits, start with 1 and have 3–9 as its second digit,
     * so "13812345678" passes and "12812345678" fails.
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    @ApiModelProperty(value = "微信jscode", required = true)
    @NotBlank(message = "jscode不能为空")
    private String jsCode;

    @ApiModelProperty(value = "姓名", required = true)
    @NotBlank(message = "姓名不能为空")
    private String userName;

    /**
     * The ID pattern takes 6 digits, an optional century of 18, 19 or 20, a two-digit year, month
     * 01–12, day 01–31, three digits, then a digit or x/X, so 18 or 16 characters.
     */
    @ApiModelProperty(value = "身份证", required = true)
    @NotBlank(message = "身份证不能为空")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式错误")
    private String idCard;
}
