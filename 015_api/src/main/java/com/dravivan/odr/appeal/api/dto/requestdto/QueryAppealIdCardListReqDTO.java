/*
 * Paged request for cases linked to an identity card number; paging fields come from PageQuery and
 * the class is serializable for transfer.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 通过身份证查询相关案件列表
 */
@Data
@ApiModel(value = "通过身份证查询相关案件列表请求参数")
public class QueryAppealIdCardListReqDTO extends PageQuery implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "身份证id")
    private String idCard;

}
