/*
 * Filter criteria for mediation statistics: lists of mediator and organization ids plus a start
 * and end date kept as Strings, so their format is set by whichever code reads them.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class MediateStatisticsReqDTO implements Serializable {

	private static final long serialVersionUID = 3397488448773537151L;

	/** 调解员id */
	private List<String> mediatorIds;

	/** 机构id */
	private List<String> orgIds;
	
	/**
	 * 开始时间
	 */
	private String startDate;

	/**
	 * 结束时间
	 */
	private String endDate;
	
	/**
	 * Stores the given lists by reference without copying, so later changes by the caller show
	 * through, and null lists are accepted.
	 */
	public MediateStatisticsReqDTO(List<String> mediatorIds, List<String> orgIds, String startDate, String endDate) {
		super();
		this.mediatorIds = mediatorIds;
		this.orgIds = orgIds;
		this.startDate = startDate;
		this.endDate = endDate;
	}
	
	
}
