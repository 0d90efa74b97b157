/*
 * Carries the filters for a dispute statistics query: the caller's administrative area and its
 * level, the area codes to count, a cut length, a string date range, dispute type and origin
 * codes, and organization ids to include or disable.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The all-args constructor takes the fields in declaration order, so reordering fields changes its
 * parameters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputeStatisticsReqDTO implements Serializable {

	private static final long serialVersionUID = -5600251953659639523L;

	/**
	 * 当前用户所在行政区划
	 */
	private String areaCode;

	/**
	 * 当前用户所在行政区划级别
	 */
	private Integer areaCodeLevel;

	/**
	 * 需要统计的行政区划编码
	 */
	private List<String> areaCodeList;

	/**
	 * 截取长度
	 */
	private Integer cutLength;

	/**
	 * 开始时间
	 */
	private String startDate;

	/**
	 * 结束时间
	 */
	private String endDate;

	/**
	 * 调解类型
	 */
	private String disputeTypeCode;

	/**
	 * 地区编码
	 */
	private List<String> areaCodes;

	/**
	 * 禁用的部门
	 */
	private List<Long> disableOrgIds;

	/**
	 * 当前组织架构下的所有部门
	 */
	private List<Long> orgIds;

	/**
	 * 纠纷来源
	 */
	private List<String> caseOriginCodeList;

	/**
	 * 纠纷类型
	 */
	private List<String> disputeTypeCodeList;
}
