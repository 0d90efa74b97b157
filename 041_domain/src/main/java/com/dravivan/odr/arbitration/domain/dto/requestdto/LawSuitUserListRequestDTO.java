/*
 * Describes a request for the user's own cases, filtered by an optional keyword and ID number.
 * Paging is driven by maxAhdm, the case-number code of the last row already shown, rather than by
 * a page index, with pageSize rows per request. None of the fields are validated.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 我的案件信息 requestDTO
 *
 */
@ApiModel(description = "我的案件信息 requestDTO")
@Data
public class LawSuitUserListRequestDTO implements Serializable {

	/**
	 * Constant serialization version for this DTO.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 搜索关键字
	 */
	@ApiModelProperty(notes = "搜索关键字")
	private String keyWord;
	
	/**
	 * 当前页最后一条数据案号代码
	 */
	@ApiModelProperty(notes = "当前页最后一条数据案号代码")
	private String maxAhdm;
	
	/**
	 * 身份证号
	 */
	@ApiModelProperty(notes = "身份证号")
	private String idnumber;
	
	/**
	 * This field has no description, and its only documented value is the Swagger example 2.
	 */
	@ApiModelProperty(example = "2")
	private String dlrlx;
	
	/**
	 * 一页展示条数
	 */
	@ApiModelProperty(notes = "一页展示条数" , example = "10")
	private String pageSize;
	
}
