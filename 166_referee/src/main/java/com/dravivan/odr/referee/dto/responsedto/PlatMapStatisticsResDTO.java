/*
 * Response object for platform map statistics: a total case count, a resolved count that starts at
 * zero instead of null, and a list of per-area intake and resolution entries.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.PlatMapStatisticsDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape.
 */
@Data
public class PlatMapStatisticsResDTO implements Serializable {

	/**
	 * 当前案件数总数
	 */
	private Integer disputeCount;
	/**
	 * 当前解案案件数
	 */
	private Integer leadthroughCount = 0;

	/**
	 * 调解员管辖区域内的纠纷受理量和解决量
	 */
	List<PlatMapStatisticsDTO> platMapStatisticsList;
}
