/*
 * Carries a report's title and body, both required to be non-blank, along with the submitting
 * operator; Lombok @Data generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class LawReportSaveReqDTO implements Serializable {

	private static final long serialVersionUID = 7811865478859980622L;
	/**
	 * 标题
	 */
	@NotBlank(message = "疑难标题不可为空")
	private String reportTitle;

	/**
	 * 内容
	 */
	@NotBlank(message = "疑难内容不可为空")
	private String reportContent;

	/**
	 * Has no constraint, so a null operator passes validation.
	 */
	private OperatorReqDTO operator;

}
