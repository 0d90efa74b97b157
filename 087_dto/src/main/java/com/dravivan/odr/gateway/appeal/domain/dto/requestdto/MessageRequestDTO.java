/*
 * Carries a list of message ids so that one call can act on several messages.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "消息请求参数")
public class MessageRequestDTO implements Serializable {

	@ApiModelProperty(notes = "消息id列表")
	private List<Long> ids;
}
