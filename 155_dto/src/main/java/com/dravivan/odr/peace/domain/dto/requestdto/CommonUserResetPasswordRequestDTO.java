/*
 * Carries a forgotten-password reset request; Lombok @Data generates accessors, equals, hashCode
 * and toString, and Bean Validation rejects a malformed or blank phone number, a blank SMS code or
 * a null person type.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "找回密码")
public class CommonUserResetPasswordRequestDTO implements Serializable {

    /**
     * The pattern needs a 1, then 3 to 9, then nine more digits, so 13812345678 passes and
     * 12812345678 fails; Pattern lets null through, so NotBlank is what rejects a missing number.
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    @NotBlank(message = "手机号码不能为空")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    @ApiModelProperty(value = "密码", required = true)
    private String password;

    @NotBlank(message = "短信验证码不能为空")
    @ApiModelProperty(value = "验证码", required = true)
    private String validateCode;

    @ApiModelProperty(value = "工作人员类型", required = true, example = "普通人员:COMMON,工作人员:STAFF,默认普通人员修改")
    @NotNull(message = "工作人员类型不能为空")
    private PersonTypeEnum personType;

    @ApiModelProperty(value = "秘钥", required = true)
    private String publicKey;
}
