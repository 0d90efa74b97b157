/*
 * Describes one processing step recorded against an appeal: its name, the opinion, the handling
 * department, the operator, the time and an optional attachment. None of these fields has a
 * bean-validation constraint, so the required flags only mark fields as required in the generated
 * API docs.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel(description = "流程录入请求参数")
public class FlowRequestDTO implements Serializable{
	
	private static final long serialVersionUID = 8331541517781508031L;
	
	@ApiModelProperty(notes = "步骤名称", required = true, example = "")
	private String activityName;
	
	@ApiModelProperty(notes = "处理意见", required = true, example = "张三还需提供XX材料")
	private String operateOpinion;
	
	@ApiModelProperty(notes = "处理部门名称", required = true, example = "信访处理中心")
	private String fromOrgName;
	
	@ApiModelProperty(notes = "处理人员", required = true, example = "张三")
	private String userName;
	
	/**
	 * Jackson reads and writes this time as "yyyy-MM-dd HH:mm:ss" in GMT+8, so a sent time of
	 * 10:56:10 is stored as the instant 02:56:10 UTC.
	 */
	@ApiModelProperty(notes = "处理时间", required = true, example = "2019-11-16 10:56:10")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date operateTime;
	
	@ApiModelProperty(notes = "文件")
	private FileRequestDTO file;
}
