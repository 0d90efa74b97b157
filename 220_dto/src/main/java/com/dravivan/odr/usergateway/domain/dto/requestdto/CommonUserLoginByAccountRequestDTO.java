package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p>
 * 用户登录-用户名或手机号
 */
@Data
@ApiModel(description = "用户登录-手机号或用户名")
public class CommonUserLoginByAccountRequestDTO implements Serializable {

    /**
     * 账号
     */
    @NotBlank(message = "账号不能为空")
    @ApiModelProperty(value = "账号", required = true)
    private String account;

    /**
     * 密码
     */
    @ApiModelProperty(value = "密码", required = true)
    private String password;

    /**
     * 用户登录类型
     */
    @ApiModelProperty(value = "用户登录类型,普通用户:COMMON_USER_LOGIN_TYPE,企业用户:COMPANY_USER_LOGIN_TYPE，工作人员:WORK_USER_LOGIN_TYPE,默认设置-普通用户", example = "COMMON_USER_LOGIN_TYPE")
    private UserLoginTypeEnum loginType;

    /**
     * 秘钥
     */
    @ApiModelProperty(value = "秘钥", required = true)
    private String publicKey;

    /**
     * 图片验证码
     */
    @ApiModelProperty("图片验证码")
    private String imgCode;
}
