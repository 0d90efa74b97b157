/*
 * Request for checking an SMS code, pairing a mobile number and the entered code with its type,
 * all of which validation requires.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("皖事通app跳转登录")
public class SmsCodeValidateRequestDTO implements Serializable {

    /**
     * Only a blank check applies here, with no format pattern as in the mobile login request.
     */
    @NotBlank(message = "手机号码不能为空")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    @NotBlank(message = "验证码不能为空")
    @ApiModelProperty(value = "验证码", required = true)
    private String code;

    @NotNull(message = "验证码类型不能为空")
    @ApiModelProperty(value = "验证码类型", required = true)
    private SMSTypeEnums codeType;

}
