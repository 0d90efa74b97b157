/*
 * Paged request holding a list of status strings, a date string and two flags, with paging fields
 * from PageQuery. Lombok also generates a no-argument constructor and an all-field constructor
 * over the four declared fields.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QueryLowerBrickAppealListReqDTO extends PageQuery implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "诉求状态")
	private List<String> appealStatus;
	
	@ApiModelProperty(value = "登记开始时间")
	private String dateTime;
	
	/**
	 * Boxed Boolean, so an omitted flag stays null rather than false; the Swagger note asks
	 * callers to send true.
	 */
	@ApiModelProperty(value = "结案需要传true结案")
	private Boolean isEnd;
	
	@ApiModelProperty(value = "风险需要传true")
	private Boolean isRisk;

}
