/*
 * Request body that carries only the user's phone number for a user-information lookup.
 */
package com.dravivan.odr.usergateway.domain.dto.third.jishiban;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel(description = "冀时办获取用户信息请求参数")
public class JsbGetUserInfoRequestDTO implements Serializable {
	private static final long serialVersionUID = 1390640928132750400L;

	/**
	 * Bean Validation rejects a null, empty or whitespace-only value and reports this message.
	 */
	@NotBlank(message = "用户手机号")
	@ApiModelProperty(value=  "账号", required = true, example = "13000000000")
	private String userPhoneNo;// 账号

}
