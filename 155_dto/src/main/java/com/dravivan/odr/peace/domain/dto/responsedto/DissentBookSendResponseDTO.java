/*
 * Returns the id of a sent dissent document together with its launchSign value.
 * @AllArgsConstructor builds an instance from (documentId, launchSign) in field order, and @Data
 * supplies the accessors.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * 发送异议书的响应对象
 */
@ApiModel(value = "发送异议书的响应", description = "发送异议书的响应对象")
@Data
@AllArgsConstructor
public class DissentBookSendResponseDTO implements Serializable{
	
	private static final long serialVersionUID = 2763857461448263390L;
	
	@ApiModelProperty(notes = "文书id", example = "484")
    private Long documentId;
	
	@ApiModelProperty(notes = "二维码地址" ,example = "二维码地址")
    private String launchSign;
	
	public DissentBookSendResponseDTO() {
		
	}
}
