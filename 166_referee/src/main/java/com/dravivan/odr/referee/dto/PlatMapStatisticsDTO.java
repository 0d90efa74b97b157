/*
 * Carries per-area case and organisation counts as one serializable value for a platform map
 * statistic.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the fields in declaration order, from areaCode to
 * judicialCount; the counts are boxed Integers and may be null.
 */
@Data @NoArgsConstructor @AllArgsConstructor
public class PlatMapStatisticsDTO implements Serializable {

	private static final long serialVersionUID = 4333352870902007238L;

	// 区域编码
	private String areaCode;
	
	// 法律法规案件数量
	private Integer lawCaseCount;
	
	// 走读量
	private Integer leadthroughCount;
	
	// 所有单位数量
	private Integer orgCount;

	// 案件成功数量
	private Integer caseSuccessCount;

	// 案件失败数量
	private Integer caseFailCount;

	// 案件诉讼数量
	private Integer suitCount;

	// 案件司法数量
	private Integer judicialCount;
	
}
