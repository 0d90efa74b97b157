/*
 * Response payload for a login that bundles the user's login info with the auth and refresh tokens
 * issued for it.
 */
package com.dravivan.odr.mastiff.domain.dto.thridparty;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class LoginTokenResponseDTO implements Serializable {

    @ApiModelProperty("用户信息")
    private LoginInfoResDTO loginInfo;

    @ApiModelProperty("用户token")
    private String authToken;

    @ApiModelProperty("用户刷新token")
    private String refreshToken;

    /**
     * A primitive boolean, so it defaults to false when the no-args constructor is used.
     */
    @ApiModelProperty("是否公道登录")
    private boolean gondaoLogin;

}
