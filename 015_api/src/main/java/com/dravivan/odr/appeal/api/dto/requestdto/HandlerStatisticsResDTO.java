/*
 * Carries per-handler counts within an organisation: successful mediations, closed cases and
 * mediations in progress.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Counts are boxed Integers, so an unset count is null rather than zero.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class HandlerStatisticsResDTO implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3645692185022122383L;

	/**
	 * 处理人id
	 */
	private Long handlerId;

	/**
	 * 组织id
	 */
	private Long orgId;

	/**
	 * 调解成功个数
	 */
	private Integer successNum;

	/**
	 * 已结案个数
	 */
	private Integer endNum;

	/**
	 * 调解中个数
	 */
	private Integer goingNum;

}
