/*
 * Holds what a successful login returns: the user's login info plus an access token and a refresh
 * token. Lombok @Data supplies getters, setters, equals, hashCode and toString, and only the
 * default constructor exists.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel("登录成功信息")
@Data
public class LoginTokenResponseDTO implements Serializable {
    private static final long serialVersionUID = 940644291147800571L;

    /**
     * 登录信息
     */
    @ApiModelProperty("用户信息")
    private LoginInfoResDTO loginInfo;

    /**
     * 用户令牌
     */
    @ApiModelProperty("用户token")
    private String authToken;
    /**
     * 用户刷新令牌
     */
    @ApiModelProperty("用户刷新token")
    private String refreshToken;
}
