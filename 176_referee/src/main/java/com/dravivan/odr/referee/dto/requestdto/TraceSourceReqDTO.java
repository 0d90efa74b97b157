/*
 * Holds the filters for a query: organization type, dispute type and a date range. The court code
 * and organization ids are not sent by the client.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TraceSourceReqDTO implements Serializable{

	private static final long serialVersionUID = 369590275248962892L;

	@ApiModelProperty(notes = "机构类型代码")
	private String orgTypeCode;

	@ApiModelProperty(notes = "纠纷类型代码")
	private String disputeTypeCode;
	
	/**
	 * Both dates are plain strings, and nothing here checks the yyyy-MM-dd format or that the
	 * begin date comes before the end date.
	 */
	@ApiModelProperty(notes = "开始时间, yyyy-MM-dd")
	private String beginTime;

	@ApiModelProperty(notes = "结束时间, yyyy-MM-dd")
	private String endTime;

	@ApiModelProperty(notes = "法院代码，前端不传")
	private Long courtCode;
	
	@ApiModelProperty(notes = "机构id，前端不传")
	private List<Long> orgIds;

}
