/*
 * Serializable Lombok bean for a statistics query narrowed by case reason, with no validation
 * constraints, so every field may arrive null.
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
public class StatisticsAymcRequestDTO implements Serializable {

	/** 版本号 */
	private static final long serialVersionUID = 1L;

	/**
	 * Month is kept as text in the six-digit form of the example, 201902.
	 */
	@ApiModelProperty(notes = "日期", example = "201902")
	private String yd;

	@ApiModelProperty(notes = "法院代码", example = "320000")
	private String fydm;

	@ApiModelProperty(notes = "案由", example = "9181")
	private String saay;

	@ApiModelProperty(notes = "案由名称", example = "民间借贷纠纷")
	private String aymc;

}
