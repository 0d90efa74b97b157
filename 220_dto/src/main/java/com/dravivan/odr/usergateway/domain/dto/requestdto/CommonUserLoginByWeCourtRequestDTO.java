/*
 * Carries the request body for a login that uses a platform key, together with the type of user
 * logging in. Bean validation rejects the request when either field is null, and Lombok generates
 * the accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "微法庭平台key登陆")
public class CommonUserLoginByWeCourtRequestDTO implements Serializable {

    /**
     * 微法庭平台key
     */
    @NotNull(message = "缺少key信息")
    @ApiModelProperty(value = "获取用户信息微法庭平台key", required = true)
    private String key;

    /**
     * 用户登录类型
     */
    @NotNull(message = "用户类型有误")
    @ApiModelProperty(value = "用户登录类型,普通用户:COMMON_USER_LOGIN_TYPE,工作人员:WORK_USER_LOGIN_TYPE,调解员:MEDIATOR_USER_LOGIN_TYPE", example = "COMMON_USER_LOGIN_TYPE", required = true)
    private UserLoginTypeEnum loginType;
}
