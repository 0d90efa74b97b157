/*
 * Paged query for chat history over HTTP, adding a room ID and a receiver ID to the paging fields
 * inherited from PageQuery. Both IDs are @NotBlank and marked required in the Swagger model.
 * Because callSuper is false, equals, hashCode and toString use only these two IDs, so queries for
 * different pages compare equal.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 
*<p>Description: http 查询历史聊天记录 </p>
 */
@Data
@ApiModel(description = "查询历史聊天记录")
@EqualsAndHashCode(callSuper = false)
@ToString
public class ListMessageByHttpRequestDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 房间id
	 */
	@ApiModelProperty(value = "房间ID", notes = "房间ID", required = true)
	@NotBlank(message = "{room.id.not.blank}")
	private String roomId;

	/**
	 * 接收者id，用户user_id
	 */
	@ApiModelProperty(value = "接收者ID", notes = "接收者ID", required = true)
	@NotBlank(message = "{member.id.not.blank}")
	private String receiverId;

}
