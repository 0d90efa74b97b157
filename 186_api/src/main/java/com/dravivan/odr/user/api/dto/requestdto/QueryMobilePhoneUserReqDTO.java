/*
 * Request carrying a mobile phone number to check. It must not be blank and must match the same
 * phone pattern as the login request, or the given message is reported.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "验证重置手机号")
@Data
@NoArgsConstructor
public class QueryMobilePhoneUserReqDTO implements Serializable{

	@NotBlank(message = "手机号码不能为空")
	@Pattern(regexp = "^1[3-9]\\d{9}$|12300000000|12388888888|12388888889", message = "手机号码格式错误")
	private String mobilePhone;

	/**
	 * Lets callers build the request in one step; the Lombok no-argument constructor remains
	 * alongside it.
	 */
	public QueryMobilePhoneUserReqDTO(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
}
