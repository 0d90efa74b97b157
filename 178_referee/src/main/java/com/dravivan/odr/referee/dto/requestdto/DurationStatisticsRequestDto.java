/*
 * Carries the filters for a paged query of court hearing duration statistics. Paging fields come
 * from PageQuery, and Lombok @Data generates getters, setters, equals, hashCode and toString for
 * every field below.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel("开庭时长统计")
@Data
public class DurationStatisticsRequestDto extends PageQuery implements Serializable {

	private static final long serialVersionUID = 2062749774801776352L;

	@ApiModelProperty("法院代码")
	private String orgCode;

	@ApiModelProperty("法院名称")
	private String orgName;

	@ApiModelProperty("庭审会议集合，用于导出")
	private List<String> meetingList;

	@ApiModelProperty("案件名称")
	private String caseName;

	@ApiModelProperty("承办人名称")
	private String userName;

	/**
	 * Start and end times are plain strings, so this class checks no date format.
	 */
	@ApiModelProperty("开庭开始时间")
	private String startTime;

	@ApiModelProperty("开庭结束时间")
	private String endTime;

	@ApiModelProperty("权限级别")
	private String authorityLevel;

	@ApiModelProperty("当前用户id")
	private String currentUserId;

	@ApiModelProperty("查询条件：机构id")
	private List<Long> orgIdList;

}
