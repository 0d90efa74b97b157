/*
 * Request body pairing a target record id with a list of attachment files.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel(description = "诉求附件请求参数")
@Data
public class AppealAttachmentRequestDTO implements Serializable{

	/**
	 * Primary key of the row the attachments belong to.
	 */
	@ApiModelProperty(notes = "对应表主键id", example = "555")
	private Long objectId;
	
	@ApiModelProperty(notes = "附件列表")
	private List<FileRequestDTO> fileList;
}
