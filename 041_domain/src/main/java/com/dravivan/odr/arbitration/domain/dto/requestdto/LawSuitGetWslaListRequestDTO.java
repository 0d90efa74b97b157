/*
 * Holds the inputs for one page of a filing-list query. Only position, the current page number, is
 * checked, and it must be a non-empty string. The party name and ID number are optional filters
 * and may stay null. Because the page is a String, nothing here checks that it is numeric.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 立案信息 requestDTO
 *
 */
@ApiModel(description = "立案信息 requestDTO")
@Data
public class LawSuitGetWslaListRequestDTO implements Serializable {

	/**
	 * Kept constant so that serialized forms stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 当事人
	 */
	@ApiModelProperty(notes = "当事人")
	private String dsr;

	/**
	 * 当前页码
	 */
	@ApiModelProperty(notes = "当前页码", example = "1")
	@NotEmpty(message = "当前页码不能为空")
	private String position;

	/**
	 * 身份证号
	 */
	@ApiModelProperty(notes = "身份证号")
	private String idnumber;
}
