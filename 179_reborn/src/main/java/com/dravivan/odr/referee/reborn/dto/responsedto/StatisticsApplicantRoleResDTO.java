/*
 * Pairs an applicant role with its count, and the all-args constructor takes num, then
 * applicantRole, in field order.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
/**
  * 申请人角色统计返回对象
 */
public class StatisticsApplicantRoleResDTO implements Serializable {

	private static final long serialVersionUID = -3190913922021878309L;

	/**
	 * 总数
	 */
	private Integer num;
	
	/**
	 * 申请人角色
	 */
	private String applicantRole;
}
