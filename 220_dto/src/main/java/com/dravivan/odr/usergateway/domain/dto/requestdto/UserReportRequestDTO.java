/*
 * Carries the inputs of a user statistics report request, with Bean Validation checks and Swagger
 * docs; Lombok generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
@ApiModel("用户统计报表请求参数")
public class UserReportRequestDTO implements Serializable {

	/**
	 * Rejects only a null or empty value; the date format is not checked.
	 */
	@NotEmpty(message = "开始日期")
	@ApiModelProperty(value = "开始日期", required = true)
	private String startDate;

	@NotEmpty(message = "结束日期")
	@ApiModelProperty(value = "结束日期", required = true)
	private String endDate;

	@ApiModelProperty(value = "地区代码")
	private String areaCode;

	/**
	 * Hidden from the API docs, and null when not set.
	 */
	@ApiModelProperty(value = "是否从缓存中取", hidden = true)
	private Boolean isFromCache;


}
