package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 更新密码
 */
@Data
@ApiModel("普通用户-更新密码")
public class CommonUserUpdatePasswordRequestDTO implements Serializable {

    /**
     * 密码
     */
    @ApiModelProperty(value = "密码", required = true)
    private String oldPassword;

    /**
     * 密码
     */
    @ApiModelProperty(value = "密码", required = true)
    private String newPassword;

    /**
     * 手机号码
     */
    private String mobilePhone;

    /**
     * 秘钥
     */
    @ApiModelProperty(value = "秘钥", required = true)
    private String publicKey;
}
