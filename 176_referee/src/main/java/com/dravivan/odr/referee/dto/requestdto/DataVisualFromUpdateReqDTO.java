/*
 * A request to change where one data-visualisation configuration gets its data, identified by its
 * configuration key.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@ApiModel(value = "数据来源更新请求参数")
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class DataVisualFromUpdateReqDTO implements Serializable {

	private static final long serialVersionUID = -7086911114777844022L;

	/**
	 * 配置主键
	 */
	@ApiModelProperty(value = "配置主键", required = true, position = 1)
	@NotNull(message = "配置主键不能为空")
	Integer configId;

	/**
	 * 数据来源：1-自动获取（实时查表）；2-手动导入（模板）
	 */
	@ApiModelProperty(value = "数据来源：1-自动获取（实时查表）；2-手动导入（模板）", required = true, position = 2)
	@NotNull(message = "数据来源不能为空")
	Integer dataFrom;
	
}
