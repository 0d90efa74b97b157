/*
 * Serializable request type with no fields, declaring only a serialVersionUID and its Swagger
 * model description.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(description = "查询评估结果列表请求参数")
public class ListTemplateReqDTO implements Serializable{

	private static final long serialVersionUID = -2953488819931933448L;

}
