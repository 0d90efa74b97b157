/*
 * Common filter for index queries. It holds a date range as yyyy-mm-dd strings, a relative time
 * code and a court code, with Lombok accessors and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel
public class BaseIndexReqDTO implements Serializable {
	private static final long serialVersionUID = 156559436164349734L;

	@ApiModelProperty(value = "开始时间,yyyy-mm-dd", position = 2)
	private String startTime;

	@ApiModelProperty(value = "结束时间,yyyy-mm-dd", position = 3)
	private String endTime;

	/**
	 * A blank time code means the whole period, as the property description states.
	 */
	@ApiModelProperty(value = "时间代码，SEVEN:近7天  THIRTY:近30天  YEAR:近一年  空:全部", position = 4)
	private String timeCode;

	@ApiModelProperty(value = "法院代码", position = 3)
	private Long courtCode;
}
