/*
 * Carries the inputs for a work-death compensation calculation: monthly salary, a year count and
 * counts of supported dependants, as boxed fields that stay null until set.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class WorkDeadCompensationReqDTO implements Serializable{

	private static final long serialVersionUID = 8163693744895816802L;

	/**
	 * 月工资
	 */
	private Double salary;
	/**
	 * 丧葬补助金（每多一年+1）- 日常算
	 */
	private Integer year;
	
	/**
	 * 供养亲属抚恤金 - 12月-6求配偶
	 */
	private Integer spouse;
	
	/**
	 * 供养亲属抚恤金 - 0-18+6求养子女
	 */
	private Integer orphan;
	
	/**
	 * 供养亲属抚恤金 - 家里有孤寡老人
	 */
	private Integer familyislonelyOldPeople;
	
	/**
	 * 供养亲属抚恤金 - 老人+1
	 */
	private Integer familyNolonelyOldPeople;
	
	/**
	 * 劳动能力丧失	
	 */
	private Integer disabilityStoppage;
}
