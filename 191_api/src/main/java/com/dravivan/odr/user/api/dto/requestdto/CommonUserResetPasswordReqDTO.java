/*
 * Password-reset request keyed by mobile phone. Bean Validation rejects a blank or malformed phone
 * and a missing person type, but puts no constraint on the password.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
public class CommonUserResetPasswordReqDTO implements Serializable {

    /**
     * 手机号码
     */
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式不对")
    @NotBlank(message = "手机号码不能为空")
    private String mobilePhone;

    /**
     * 密码
     */
    private String password;

    /**
     * 工作人员类型
     */
    @NotNull(message = "工作人员类型不能为空")
    private PersonTypeEnum personTypeEnum;
}
