/*
 * Statistics request carrying only the month field; Lombok @Data generates its accessors, equals
 * and hashCode, and nothing checks that the field is set.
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
public class StatisticsFindAllRequestDTO implements Serializable {

	/** 版本号 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "日期", example = "201902")
	private String yd;
}
