/*
 * Holds the body for the pushLoginResult operation: a user name and a login result string. It is
 * serializable, with Lombok-generated accessors and Swagger model metadata.
 */
package com.dravivan.odr.bridge.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录结果
 */
@ApiModel(description = "登录第三方平台结果参数")
@Data
public class BmfwLoginResultReqDTO implements Serializable {

	private static final long serialVersionUID = 8331541517781508031L;
	@ApiModelProperty(notes = "用户名", example = "bmfw123")
	private String name;

	@ApiModelProperty(notes = "登录结果")
	private String loginResult;



}
