/*
 * Carries a mobile number and SMS code for code-based login; Lombok @Data generates the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "用户登录-手机验证码")
public class CommonUserLoginByCodeRequestDTO implements Serializable {

    /**
     * Requires exactly 11 digits starting with 1 and then 3 to 9: 13812345678 passes, 12812345678
     * fails.
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    @NotBlank(message = "短信验证码不能为空")
    @ApiModelProperty(value = "短信验证码", required = true)
    private String smsCode;

}
