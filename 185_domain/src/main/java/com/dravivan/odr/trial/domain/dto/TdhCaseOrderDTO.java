/*
 * Carries one hearing's scheduled and actual dates, times, courtroom and session number as
 * strings; Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.trial.domain.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 庭审时间信息
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TdhCaseOrderDTO implements Serializable {

	private static final long serialVersionUID = 8658308514322861555L;

	/**
	 * The all-args constructor takes fields in declaration order, so reordering them changes its
	 * signature; no date or time format is checked here.
	 */
	@ApiModelProperty(notes = "开庭日期", example = "20200320")
	private String ktrq;

	@ApiModelProperty(notes = "开庭时间", example = "09:30")
	private String ktsj;

	@ApiModelProperty(notes = "结束时间", example = "11:30")
	private String jssj;

	@ApiModelProperty(notes = "开庭法庭", example = "第一法庭")
	private String ktft;

	@ApiModelProperty(notes = "实际开庭日期", example = "20200321")
	private String sjktrq;

	@ApiModelProperty(notes = "实际开庭时间", example = "14:30")
	private String sjkssj;
	
	@ApiModelProperty(notes = "实际结束时间", example = "16:30")
	private String sjjssj;
	
	@ApiModelProperty(notes = "开庭庭次", example = "1")
	private String tc;
}
