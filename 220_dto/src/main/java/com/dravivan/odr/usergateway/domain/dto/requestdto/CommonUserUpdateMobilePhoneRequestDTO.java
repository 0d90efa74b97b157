package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * 更新手机号码
 */
@Data
@ApiModel("普通用户-更新手机号码")
public class CommonUserUpdateMobilePhoneRequestDTO implements Serializable {

    /**
     * 手机号码
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @NotBlank(message = "手机号码不能为空")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    /**
     * 验证码
     */
    @ApiModelProperty(value = "验证码", required = true)
    private String validateCode;

}
