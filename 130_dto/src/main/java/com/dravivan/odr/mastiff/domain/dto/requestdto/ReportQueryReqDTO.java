/*
 * Holds the filters for a report query: a date range, how many top entries to return and in what
 * order, case and role types, and one or more organization ids.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ReportQueryReqDTO {
	@ApiModelProperty(notes = "查询开始时间", example = "2020-10-11")
	private String queryStartTime;
	@ApiModelProperty(notes = "查询结束时间", example = "2020-10-11")
	private String queryEndTime;
	@ApiModelProperty(notes = "数量", example = "10")
	private Integer topNum;
	/**
	 * A primitive, so it is false when not set; Lombok names its accessors isDesc and setDesc.
	 */
	@ApiModelProperty(notes = "是否降序", example = "true")
	private boolean isDesc;
	@ApiModelProperty(notes = "案件类型")
	private String caseType;
	@ApiModelProperty(notes = "角色类型")
	private String roleType;

	@ApiModelProperty(notes = "组织id")
	private Long orgId;

	@ApiModelProperty(notes = "组织id数组")
	private List<Long> orgIds;
}
