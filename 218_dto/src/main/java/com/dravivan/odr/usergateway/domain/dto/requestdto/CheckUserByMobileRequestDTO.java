package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * <p>
 * 判断手机号码是否已经在平台注册
 * </p>
 *
 */
@Data
@ApiModel(value = "判断用户的手机号码是否已经存在")
public class CheckUserByMobileRequestDTO implements Serializable {

	//手机号
	@NotBlank(message = "{usergateway.mobileNotBlank}")
	@Pattern(regexp = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", message = "{usergateway.mobileFormatterError}")
	@ApiModelProperty(value = "手机号码", required = true)
	private String mobilePhone;

}
