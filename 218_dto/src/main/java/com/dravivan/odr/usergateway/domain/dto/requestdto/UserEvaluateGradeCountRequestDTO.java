/*
 * Request that identifies a user, and optionally a role, when fetching the user's evaluation total
 * and star rating.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("获取用户评价总数和星级请求参数")
@Data
public class UserEvaluateGradeCountRequestDTO implements Serializable {

	/**
	 * Fixed serialVersionUID, so serialized instances stay compatible as long as the value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -8324449512083137161L;
	@NotNull(message = "{user.id.cannot.be.empty}")
	@ApiModelProperty(value = "用户id",required = true)
	private Long userId;
	/**
	 * Swagger marks this field as required, but it has no validation constraint, so a null role
	 * type still passes validation.
	 */
	@ApiModelProperty(value = "用户角色类型 CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)",required = true)
	private String roleType;
}
