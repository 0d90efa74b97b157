/*
 * Carries a password-reset request: the phone number, the SMS validation code, the new password,
 * the person type and a key. Bean validation checks only the phone number and the code. The other
 * fields are marked required just in the API documentation.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "找回密码")
public class CommonUserResetPasswordRequestDTO implements Serializable {

    /**
     * 手机号码
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    @NotBlank(message = "手机号码不能为空")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    /**
     * 密码
     */
    @ApiModelProperty(value = "密码", required = true)
    private String password;

    /**
     * 验证码
     */
    @NotBlank(message = "短信验证码不能为空")
    @ApiModelProperty(value = "验证码", required = true)
    private String validateCode;

    /**
     * 用户类型
     */
    @ApiModelProperty(value = "工作人员类型", required = true, example = "普通人员:COMMON,工作人员:STAFF,默认普通人员修改")
    private PersonTypeEnum personTypeEnum;

    /**
     * 秘钥
     */
    @ApiModelProperty(value = "秘钥", required = true)
    private String publicKey;
}
