/*
 * Request body for accepting or refusing an appeal: which appeal, which decision code, an optional
 * remark and an optional file. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(description = "受理/不受理工单请求参数")
@Data
public class AcceptAppealRequestDTO implements Serializable {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8331541517781508031L;

	@ApiModelProperty(notes = "工单id", required = true, example = "1")
	private Long appealId;
	
	@ApiModelProperty(notes = "ACCEPT:受理、REFUSE_ACCEPT:不受理", required = true, example = "ACCEPT")
	private String activityCode;
	
	/**
	 * The 500-character limit is checked only when Bean Validation runs, and a null remark passes
	 * it.
	 */
	@ApiModelProperty(notes = "备注/原因", example = "不受理原因")
	@Size(max = 500, message = "备注/原因长度过长")
	private String remark;
	
	@ApiModelProperty(notes = "文件")
	private FileRequestDTO file;
}
