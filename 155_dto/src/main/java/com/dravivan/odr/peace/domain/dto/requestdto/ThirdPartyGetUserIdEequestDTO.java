/*
 * Single-field input for a third party looking up a user id by mobile phone.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel(value = "第三方获取用户id入参")
@Data
public class ThirdPartyGetUserIdEequestDTO implements Serializable {

	private static final long serialVersionUID = 2084062957996765180L;

	@ApiModelProperty("手机号")
	@NotBlank(message = "手机号不能为空")
	private String mobilePhone;
}
