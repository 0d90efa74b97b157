/*
 * Holds the filters for a status statistics request: one area code, a dispute type code, a string
 * date range, area codes and disabled organization ids; Lombok adds accessors, a builder and
 * constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 状态统计请求入参
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DisputeSubjectStatisticsReqDTO implements Serializable {

	private static final long serialVersionUID = -5600251953659639523L;

	/**
	 * 区域编码
	 */
	private String areaCode;

	/**
	 * 纠纷类型编码
	 */
	private String disputeCode;

	/**
	 * 开始时间
	 */
	private String startDate;

	/**
	 * 结束时间
	 */
	private String endDate;

	/**
	 * 地区编码
	 */
	private List<String> areaCodes;

	/**
	 * 禁用的部门
	 */
	private List<Long> disableOrgIds;

	/**
	 * Builds a query bounded only by dates; every other field stays null.
	 */
	public DisputeSubjectStatisticsReqDTO(String startDate, String endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}
}
