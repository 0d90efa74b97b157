/*
 * Request for checking whether a mobile number is already registered, with the number checked for
 * presence and format.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@ApiModel(value = "判断用户的手机号码是否已经存在")
@Data
public class CheckUserByMobileRequestDTO implements Serializable{

	/**
	 * A valid number has 11 digits: a 1, then 3 to 9, then nine more digits; "13812345678" passes
	 * and "12812345678" fails.
	 */
	@ApiModelProperty(value = "手机号码", required = true)
	@NotBlank(message="手机号码不能为空")
	@Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
	private String mobilePhone;
}
