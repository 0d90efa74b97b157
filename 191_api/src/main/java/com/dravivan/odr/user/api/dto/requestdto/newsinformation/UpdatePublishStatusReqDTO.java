/*
 * Requests a change to one news item's publish status.
 */
package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UpdatePublishStatusReqDTO implements Serializable{
	/**
	 * Bean validation reports a null id or a null status, each with its own message.
	 */
	@NotNull(message = "id不能为空")
	private Long id;
	
	@NotNull(message = "状态不能为空")
	private PublishStatusEnums publishStatus;
}
