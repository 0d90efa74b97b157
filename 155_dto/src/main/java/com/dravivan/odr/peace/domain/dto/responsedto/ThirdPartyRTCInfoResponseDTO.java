/*
 * Carries the connection details a third party needs to join a real-time communication room: the
 * room, the user, that user's signature, the SDK application id, the account type and a room key.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value="第三方获取RTC信息出参")
@Data
public class ThirdPartyRTCInfoResponseDTO implements Serializable{
	private static final long serialVersionUID = 7369827542417619797L;
	@ApiModelProperty(required = true, value = "真实房间id")
	private String roomId;
	@ApiModelProperty(required = true, value = "用户id")
	private Long userId;
	@ApiModelProperty(required = true, value = "用户签名")
	private String userSig;
	@ApiModelProperty(required = true, value = "RTCsdkAppId")
	private int sdkAppId;
	@ApiModelProperty(required = true, value = "账户类型")
	private String accountType;
	@ApiModelProperty(required = true, value = "房间秘钥")
	private String privateMapKey;
}
