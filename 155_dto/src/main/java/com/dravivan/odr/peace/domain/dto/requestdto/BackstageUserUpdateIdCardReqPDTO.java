/*
 * Carries a staff member's mobile number and ID card number for an ID-card update, with bean
 * validation rejecting a null value for either.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("工作人身份证修改-参数")
public class BackstageUserUpdateIdCardReqPDTO implements Serializable {

	@ApiModelProperty(value = "用户手机号")
	@NotNull(message = "手机号不能为空")
	private String mobilePhone;

	@ApiModelProperty(value = "身份证")
	@NotNull(message = "身份证不能为空")
	private String idCard;

	/**
	 * Has no constraint, so this may be null.
	 */
	private String oldmobilePhone;

}
