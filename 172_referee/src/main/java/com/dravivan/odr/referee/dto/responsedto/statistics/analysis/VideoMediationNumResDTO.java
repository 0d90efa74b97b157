/*
 * Holds two video mediation figures, the number of cases and the number of sessions, as a
 * serializable response with Lombok-generated accessors, equality and toString.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 在线视频调解数量统计指标参数
 */
@ApiModel("在线视频调解数量统计指标参数")
@EqualsAndHashCode
@ToString
public class VideoMediationNumResDTO implements Serializable {

	private static final long serialVersionUID = -9202732329223131043L;
	
	@Setter
	@Getter
	@ApiModelProperty(value = "视频调解案件数量",position = 22)
	private Integer videoMediationCaseNum;

	@Setter
	@Getter
	@ApiModelProperty(value = "视频调解次数",position = 23)
	private Integer videoMediationTimes;

	/**
	 * Leaves both figures null until they are set.
	 */
	public VideoMediationNumResDTO() {
		super();
	}

	/**
	 * Both arguments are Integer, so passing the case count and the session count in reverse order
	 * compiles without error.
	 */
	public VideoMediationNumResDTO(Integer videoMediationCaseNum,
			Integer videoMediationTimes) {
		super();
		this.videoMediationCaseNum = videoMediationCaseNum;
		this.videoMediationTimes = videoMediationTimes;
	}

}
