/*
 * Holds counts for one administrative region keyed by its code and name; the mediator count
 * includes the people's mediators also counted in conselorNumber.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MapDisputeStatisticsResDTO implements Serializable {

	private static final long serialVersionUID = -5113516632299045975L;

	/**
	 * 行政区域编码
	 */
	private String addressCode;

	/**
	 * 行政区域名称
	 */
	private String addressName;

	/**
	 * 用户注册数量
	 */
	private Integer userRegisterNumber;

	/**
	 * 调解机构数量
	 */
	private Integer mediateOrgNumber;

	/**
	 * 人民调解员数量
	 */
	private Integer conselorNumber;

	/**
	 * 调解员数量(包含人民调解员）
	 */
	private Integer mediatorNumber;
}
