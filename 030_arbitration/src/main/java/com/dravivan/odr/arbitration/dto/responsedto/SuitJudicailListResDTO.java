/*
 * Serializable result bean bundling one suit or judicial-confirmation record with its party list
 * and attachment list, so a query returns a whole case in one object; Lombok @Data generates the
 * accessors.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.odr.arbitration.dto.SuitAttachmentDTO;
import com.dravivan.odr.arbitration.dto.SuitDTO;
import com.dravivan.odr.arbitration.dto.SuitUserDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * descr: 申请诉讼, 申请司法确认查询请求结果
 *
 */
@ApiModel(description="诉讼, 申请司法确认查询请求结果")
@Data
public class SuitJudicailListResDTO implements Serializable{
	
	/**
	 * Must stay unchanged while serialized instances are exchanged, or Java deserialization fails
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 3255792401666166867L;
	
	@ApiModelProperty(value = "诉讼或司法确认 信息Bean")
	private SuitDTO suit;
	
	@ApiModelProperty(value = "当事人信息")
	private List<SuitUserDTO> suitUser;
	
	@ApiModelProperty(value = "附件资料")
	private List<SuitAttachmentDTO> suitAttachment;
	
}
