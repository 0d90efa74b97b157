/*
 * Holds a user's own workload figures: schedules, hearings held and their total duration, and
 * cases created on the platform versus the intranet, with Lombok accessors.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的业务量统计返回实体
 */
@Data
public class MyBusinessStatisticsResponseDTO implements Serializable{
	
	@ApiModelProperty("排期数")
	private int scheduleCount;

	@ApiModelProperty("开庭数")
	private int holdCourtCount;

	@ApiModelProperty("开庭时长")
	private double  holdCourtDuration;
	
	@ApiModelProperty("平台创建数")
	private int platformCreationCount;
	
	@ApiModelProperty("内网创建数")
	private int intranetCreationCount;

}
