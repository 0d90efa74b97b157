/*
 * Serializable response carrying case advice as plain strings, with dispute fields first and then
 * argument and expert-opinion fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * renaming a field breaks deserialization of older instances.
 */
@Data
public class QueryCaseAdviceResDTO implements Serializable {
	
	/**
	 * -------纠纷编号
	 */
	private String controversyNumber;
	
	/**
	 * -------法律案由
	 */
	private String controversyCaseReason;
	
	/**
	 * -------各方当事人请求事项
	 */
	private String controversyProblem;
	
	/**
	 * -------各方当事人主张的事实和理由
	 */
	private String controversyEnty;
	
	/**
	 * -------基本调解方案包括：（1）各方当事人对调解的意见；（2）部分和解成果；（3）调解分歧焦点
	 */
	private String controversyViewPoint;
	
	/**
	 * -------辩论编号
	 */
	private String argueNumber;
	
	/**
	 * -------焦点问题陈述
	 */
	private String argueControversy;
	
	/**
	 * -------争议焦点形成的依据、事由及相关事实
	 */
	private String argueFact;
	
	/**
	 * -------内容关键词
	 */
	private String argueKeyWord;
	
	/**
	 * -------法律依据
	 */
	private String argueAdvice;
	
	/**
	 * -------专家或行业意见
	 */
	private String argueViewPoint;
	
	/**
	 * -------专家或行业建议化解方案
	 */
	private String argueProgram;
}
