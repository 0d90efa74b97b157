/*
 * Request for a paged court list, where PageQuery supplies the paging fields and two optional
 * string filters are added. Equality uses callSuper = false, so requests that differ only in
 * paging compare equal.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 法院
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class CourtListReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "法院代码", required = false, example = "320800")
	private String courtCode;

	@ApiModelProperty(notes = "法院搜索内容，绿源业务固定传LY", example = "LY")
	private String remark;

}
