/*
 * Holds counts of mediation results, application sources and case stages for one statistics
 * response. Lombok generates the accessors and two constructors, a no-argument one and an
 * all-arguments one. The all-arguments constructor takes the fields in declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* <p>
* 调解成功、不成功情况数量分析
* </p>
*
*/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediateResultStatisticsResDTO implements Serializable {

	private static final long serialVersionUID = 7979187725037898782L;

	/**
	 * 调解成功数量
	 */
	private Integer successNum;

	/**
	 * 调解不成功数量
	 */
	private Integer failNum;

	/**
	 * 撤销数量
	 */
	private Integer retractNum;

	/**
	 * 个人申请数量
	 */
	private Integer personalOrginNum;

	/**
	 * 法院申请数量
	 */
	private Integer courtOrginNum;

	/**
	 * 待受理数量
	 */
	private Integer waitAcceptNum;

	/**
	 * 待调解员接受数量
	 */
	private Integer waitMediaterNum;

	/**
	 * 调解中数量
	 */
	private Integer mediatingNum;

	/**
	 * 结案数量
	 */
	private Integer endCaseNum;

	/**
	 * Last parameter of the all-arguments constructor. Like every count here it is an Integer, so
	 * it stays null rather than zero unless set.
	 */
	private Integer refuseNum;
}
