/*
 * Holds the inputs for a work-injury salary calculation: monthly salary, year, total and
 * current-employer working years, and an Integer named isDecember.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkInjurySalaryReqDTO implements Serializable{
	
	private static final long serialVersionUID = -9106014599249156855L;

	/**
	 * 月工资
	 */
	private Double salary;
	
	/**
	 * 年度
	 */
	private Integer year;
	
	/**
	 * 实际工作年限
	 */
	private Integer actualWworkingYears;
	
	/**
	 * 在该单位工作年限
	 */
	private Integer unitWorkingYears;
	
	/**
	 * 当前天数单位月
	 */
	private Integer isDecember;

}
