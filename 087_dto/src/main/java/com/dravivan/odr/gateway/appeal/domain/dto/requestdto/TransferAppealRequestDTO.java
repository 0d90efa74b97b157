/*
 * Holds the request body for moving a work order: the order id, a transfer action given by code,
 * an optional target organization and an optional remark, with accessors generated by Lombok.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "转移工单请求参数")
public class TransferAppealRequestDTO implements Serializable{

	
	private static final long serialVersionUID = 8331541517781508031L;

	@ApiModelProperty(notes = "工单id", required = true, example = "1")
	private Long appealId;
	
	@ApiModelProperty(notes = "ASSIGN_ORG:分派机构、DOWN_AREA:下派区域、SUBMIT_HIGHER:提交上级、"
			+ "SUBMIT_PLATFORM:提交总平台、TRANSFER_AREA:转移区域等", required = true, example = "ASSIGN_ORG")
	private String activityCode;
	
	@ApiModelProperty(notes = "机构id，当actionType=3、4时不为空", example = "1")
	private Long orgId;
	
	/**
	 * Bean Validation rejects a remark longer than 500 characters when the object is validated,
	 * while a null remark passes.
	 */
	@Size(max = 500, message = "备注/原因长度过长")
    @ApiModelProperty(notes = "备注/原因，非必填", example = "备注信息")
    private String remark;
	
}
