/*
 * Carries the input for closing an appeal ticket, and Lombok's @Data generates its accessors,
 * equals, hashCode and toString. Bean validation checks only two fields: remark may be at most 500
 * characters, and reasonType must contain non-whitespace text.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "办结工单请求参数")
public class FinishAppealRequestDTO implements Serializable {
	
	private static final long serialVersionUID = 8331541517781508031L;
	
    @ApiModelProperty(notes = "工单id", required = true, example = "1")
    private Long appealId;
    
    @ApiModelProperty(notes = "备注，非必填", example = "办结备注")
	@Size(max = 500, message = "备注长度过长")
    private String remark;
    
    /**
     * The closing outcome is an integer code from 1 to 5, as listed in the note; no constraint
     * annotation limits it to that range.
     */
    @ApiModelProperty(notes = "1：处理成功，2:处理失败，3:处置员撤回，4依法终结，5其他情形", required = true, example = "1")
    private Integer actionType;
    
	/**
	 * This field holds an optional attachment, described by the shared file DTO.
	 */
	@ApiModelProperty(notes = "文件")
	private FileRequestDTO file;
	
	@ApiModelProperty(notes = "结案情由")
	@NotBlank(message = "结案情由不能为空")
	private String reasonType;
	
	@ApiModelProperty(notes = "详细原因")
	private String detailReason;
}
