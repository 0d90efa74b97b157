/*
 * Carries one row of daily mediation statistics for a date, dispute type and organisation, with
 * counts of successful and failed mediations, lawsuits, judicial confirmations and withdrawals;
 * Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes all twelve fields in declaration order, so reordering
 * fields changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor

public class LawCaseEveryDayResDTO implements Serializable {

	private static final long serialVersionUID = -430551116932145457L;
	
	/**
	 * 序号
	 */
	private Integer num;

	/**
	 * 日期
	 */
	private String happenDate;

	/**
	 * 纠纷类型
	 */
	private String disputeTypeCode;
	
	/**
	 * 纠纷名称
	 */
	private String disputeTypeName;

	/**
	 * 机构ID
	 */
	private String orgId;
	
	/**
	 * 机构名称
	 */
	private String orgName;
	
	/**
	 * 机构所属区域
	 */
	private String orgAreaCode;
	
	/**
	 * 案件成功调解数量
	 */
	private Integer caseSuccessCount;
	
	/**
	 * 案件未成功调解数量
	 */
	private Integer caseFailCount;
	
	/**
	 * 案件起诉数量
	 */
	private Integer suitCount;
	
	/**
	 * 司法确认数量
	 */
	private Integer judicialCount;
	
	/**
	 * 案件撤回数量
	 */
	private Integer retractCount;
	
}
