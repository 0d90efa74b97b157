/*
 * Statistics request holding a day window. The window defaults to 7 and, being a primitive long,
 * is never null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class MyBusinessStatisticsRequestDTO implements Serializable {

	@ApiModelProperty("当天到指定日期内的数据")
	private long days = 7;
}
