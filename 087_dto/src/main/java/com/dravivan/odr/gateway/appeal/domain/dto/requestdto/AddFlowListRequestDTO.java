/*
 * Request body that submits a list of flow entries for one appeal, along with the current user's
 * id and name. Lombok @Data generates the accessors.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 流程录入请求参数
 *
 */
@ApiModel(description = "流程录入请求参数")
@Data
public class AddFlowListRequestDTO implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8331541517781508031L;

	@ApiModelProperty(notes = "工单id", required = true, example = "1")
	private Long appealId;
	
	@ApiModelProperty(notes = "流程列表", required = true)
	@NotEmpty(message = "流程列表不能为空")
	private List<FlowRequestDTO> flowList;
	
	/**
	 * Hidden from the generated API docs, as currentUserName is.
	 */
	@ApiModelProperty(hidden = true)
	private Long currentUserId;
	
	@ApiModelProperty(hidden = true)
	private String currentUserName;
}
