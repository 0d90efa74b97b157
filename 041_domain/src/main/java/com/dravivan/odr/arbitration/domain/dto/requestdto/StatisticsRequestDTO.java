/*
 * Statistics request holding month, court code and case type as unconstrained strings, with
 * accessors generated by Lombok.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 数据统计DTO
 */

@ApiModel(description = "数据统计DTO")
@Data
public class StatisticsRequestDTO implements Serializable {

	/** 版本号 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "日期", example = "201902")
	private String yd;

	@ApiModelProperty(notes = "法院代码", example = "320000")
	private String fydm;

	/**
	 * Case type travels as a string code such as "2", so callers compare text, not numbers.
	 */
	@ApiModelProperty(notes = "案件类型1：刑事2：民事3：行政4：执行", example = "2")
	private String xtajlx;

}
