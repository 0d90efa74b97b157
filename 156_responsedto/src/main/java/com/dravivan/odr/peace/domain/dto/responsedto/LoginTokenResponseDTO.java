/*
 * Carries what a successful login returns: user info, an access token, a refresh token, the video
 * or mediation-room info, and an inner-network docking flag. Swagger annotations describe each
 * field for the API docs.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("登录成功信息")
public class LoginTokenResponseDTO implements Serializable {

    private static final long serialVersionUID = 940644291147800571L;

    @ApiModelProperty("用户信息")
    private LoginInfoResDTO loginInfo;

    @ApiModelProperty("用户token")
    private String authToken;

    @ApiModelProperty("用户刷新token")
    private String refreshToken;

    @ApiModelProperty("视频或者调解室信息")
    private RedisMediationRoomInfoDTO mediationInfoDTO;

    /**
     * This is a boxed Boolean, so it reads null when never set rather than false.
     */
    @ApiModelProperty("是否对接内网标识")
    private Boolean showInnerCaseFlag;

}
