/*
 * Carries the inputs of a loan calculation request: contract dates as strings, rates, principal
 * and LPR as nullable Double values, and the acceptance time as an Integer.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class LoanContractReqDTO implements Serializable {

	/**
	 * A fixed serialization id keeps serialized forms readable across builds while the field set
	 * is unchanged.
	 */
	private static final long serialVersionUID = 791269526808816324L;

	/** 受理时间 */
	private Integer acceptTime;

	/** 原贷款期起日 */
	private String startTime;

	/** 原贷款期止日 */
	private String pointTime;

	/** 逾期期决日 */
	private String endTime;

	/** 原贷款期间利率 */
	private Double rate;

	/** 逾期贷款期起日 */
	private String overdueTime;

	/** 逾期贷款期间利率 */
	private Double overdueRate;

	/** 贷款本金 */
	private Double principal;

	/** 逾期利率(LPR) */
	private Double lpr;

	/** 已收回自然人利息 */
	private Double unredeemed;

}
