/*
 * Request for a paged court lookup, combining the paging fields inherited from PageQuery with an
 * optional court code filter.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 法院查询
 */
@Data
public class CourtListReqDTO extends PageQuery implements Serializable{

	/**
	 * Fixed version id; changing it breaks compatibility with instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	/** 所属法院编码 */
	@ApiModelProperty(notes = "法院代码",required = false ,example = "320800" )
	private String courtCode;
	
}
