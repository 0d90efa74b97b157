/*
 * Holds the inputs for a monthly salary calculation: base salary, attended days, bonus, overtime,
 * allowance, other pay and deductions, plus year and isDecember.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkSalaryReqDTO implements Serializable{

	private static final long serialVersionUID = -1642101076999031898L;
	/** 年度 */
	private Integer year;
	/** 当月工资 */
	private Double salary;
	/** 实际出勤天数 */
	private Double days;
	/** 奖金 */
	private Double bonus;
	/** 加班补助 */
	private Double overtimePay;
	/** 津贴 */
	private Double allowance;
	/** 其他工资 */
	private Double otherSalaries;
	/** 扣除款 */
	private Double deductions;
	/** 当前天数单位月 */
	private Integer isDecember;
}
