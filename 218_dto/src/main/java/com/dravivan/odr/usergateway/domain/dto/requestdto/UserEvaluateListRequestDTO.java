/*
 * Carries the user and role whose evaluations are listed; Lombok supplies the accessors, equality
 * and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "获取用户评价列表参数")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UserEvaluateListRequestDTO implements Serializable {

	/**
	 * Braced messages are keys that Bean Validation looks up in the validation message bundle.
	 */
	@NotNull(message = "{usergateway.userIdNotBlank}")
	@ApiModelProperty(value = "用户id", required = true)
	private Long userId;

	/**
	 * NotBlank only rejects null, empty or whitespace strings, so values outside the documented
	 * role list still pass validation.
	 */
	@NotBlank(message = "{usergateway.roleTypeNotBlank}")
	@ApiModelProperty(value = "用户角色类型 CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)", required = true)
	private String roleType;
}
