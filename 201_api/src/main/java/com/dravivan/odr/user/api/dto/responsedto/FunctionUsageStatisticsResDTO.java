/*
 * Response holding cumulative uses, today's uses and total visits; the Integer fields stay null
 * until set.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class FunctionUsageStatisticsResDTO implements Serializable {

	/**
	 * 累计使用次数
	 */
	private Integer totalUseCount;

	/**
	 * 今日使用次数
	 */
	private Integer todayUseCount;

	/**
	 * 总访问量
	 */
	private Integer totalVisitPv;

}
