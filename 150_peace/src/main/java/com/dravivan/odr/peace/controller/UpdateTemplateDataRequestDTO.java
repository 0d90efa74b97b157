/*
 * Request body carrying a list of CaseObj entries for a template data update; Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.odr.peace.comparator.CaseObj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("更新模板数据请求参数")
public class UpdateTemplateDataRequestDTO implements Serializable {

	@ApiModelProperty(value = "模板数据对象")
	private List<CaseObj> cases;

}
