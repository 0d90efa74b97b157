/*
 * Holds three String filters on mediation end date, each documented as yyyy-MM-dd. No parsing or
 * validation happens here, so callers must supply that format themselves.
 */
package com.dravivan.odr.bridge.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel(description = "调解列表查询请求参数")
@Data
public class GetMediationListReqDTO {

	private static final long serialVersionUID = 8331541517781508031L;
	@ApiModelProperty(notes = "调解结束日期，格式yyyy-MM-dd")
	private String endDate;

	@ApiModelProperty(notes = "调解结束日期，格式yyyy-MM-dd")
	private String endDateStart;

	@ApiModelProperty(notes = "调解结束日期，格式yyyy-MM-dd")
	private String endDateEnd;

}
