/*
 * Case-level chat room request from the mini program, holding a user ID, a mediator flag and a
 * case ID. Lombok adds a no-arguments constructor and an all-arguments one taking userId, mediator
 * and lawCaseId in that order.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
*<p>Description: 小程序聊天室案件层请求实体 </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "小程序聊天室案件层请求实体")
public class MinaRoomMessageRequestDTO implements Serializable {

	@ApiModelProperty(value = "用户ID", notes = "用户ID", required = false)
	private Long userId;

	/**
	 * A primitive boolean, so it defaults to false instead of null when not set.
	 */
	@ApiModelProperty(value = "是否调解员", notes = "是否调解员", required = false)
	private boolean mediator;

	/**
	 * The required flag only affects the Swagger model; no Bean Validation constraint is attached.
	 */
	@ApiModelProperty(value = "案件id", notes = "案件id", required = true)
	private Long lawCaseId;
}
