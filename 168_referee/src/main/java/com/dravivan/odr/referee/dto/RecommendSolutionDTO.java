/*
 * Serializable Lombok holder for a dispute type's recommendation text, kept as separate strings
 * per language; @Data generates accessors, equals, hashCode and toString, with no-arg and all-args
 * constructors.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RecommendSolutionDTO implements Serializable {

	/**
	 * id
	 */
	private Integer id;

	/**
	 * 纠纷类型代码
	 */
	private String disputeTypeCode;

	/**
	 * 建议内容
	 */
	private String content;

	/**
	 * 英文建议内容
	 */
	private String enContent;

	/**
	 * 繁体建议内容
	 */
	private String twContent;

	private String newContent;
}
