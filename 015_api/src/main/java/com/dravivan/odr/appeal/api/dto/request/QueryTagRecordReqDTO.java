/*
 * Paged request of seven plain String fields, none validated here, with Lombok @Data generating
 * accessors. The explicit serialVersionUID fixes the serialized form's identity to this number.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryTagRecordReqDTO extends PageQuery implements Serializable{

	private static final long serialVersionUID = 1519100707267238052L;

	private String tagType;
	private String appealType;
	private String orgAreaCode;
	private String streetCode;
	private String startTime;
	private String endTime;
	private String search;
}
