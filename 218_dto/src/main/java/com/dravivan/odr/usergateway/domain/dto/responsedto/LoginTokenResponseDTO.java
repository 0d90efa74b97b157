/*
 * Carries the result of a successful login back to the client: the user's info, the auth and
 * refresh tokens, and flags describing how the login happened. Lombok's @Data generates the
 * accessors, equals and hashCode.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>Description:</p>  登录成功信息
 */
@Data
@ApiModel(value = "登录成功信息")
public class LoginTokenResponseDTO implements Serializable {

    private static final long serialVersionUID = 940644291147800571L;
    @ApiModelProperty(value = "用户信息")
    private LoginInfoResDTO loginInfo;
    @ApiModelProperty(value = "用户token")
    private String authToken;
    @ApiModelProperty(value = "用户刷新token")
    private String refreshToken;
    @ApiModelProperty(value = "是否公道登录")
    private boolean gondaoLogin;
    @ApiModelProperty(value = "案件ID")
    private String caseId;
    @ApiModelProperty(value = "是否第三方登录")
    private boolean thirdpartyLogin;
    @ApiModelProperty(value = "第三方退出登录地址")
    private String loginOutUrl;
    /**
     * This is a boxed Boolean, so unlike the primitive flags above, which default to false, it can
     * be null when unset. Lombok names its getter getIsDefaultPassword.
     */
    @ApiModelProperty(value = "是否默认密码")
    private Boolean isDefaultPassword;
}
