/*
 * Holds a count for one organisation, by name and string id, within one area code, and the
 * all-args constructor takes num, orgName, orgId, orgAreaCode.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
/**
 * 机构根据区域进行统计返回对象
 */
public class StatisticsOrgAreaResDTO implements Serializable {

	private static final long serialVersionUID = 2495665627084464159L;

	/**
	 * 总数
	 */
	private Integer num;

	/**
	 * 机构名称
	 */
	private String orgName;

	/**
	 * 机构id
	 */
	private String orgId;
	
	/**
	 * 所属地区编码
	 */
	private String orgAreaCode;
}
