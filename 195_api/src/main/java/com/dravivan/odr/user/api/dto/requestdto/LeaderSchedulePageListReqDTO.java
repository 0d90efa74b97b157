/*
 * Carries the filters for a paged query of leader duty schedules. Page settings come from
 * PageQuery, and Lombok's @Data generates the accessors, equals, hashCode and toString. The date
 * filters arrive as plain strings, and their format is not checked here.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "领导排班请求参数")
@Data
public class LeaderSchedulePageListReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "关键字")
    public String keyword;

    @ApiModelProperty(value = "机构id")
    public Long orgId;

    @ApiModelProperty(value = "批次id")
    public Long batchId;

    @ApiModelProperty(value = "类型(领导和日常)")
    private String scheduleType;

    @ApiModelProperty(value = "值班日期")
    private String dutyDate;

    @ApiModelProperty(value = "最后值班日期")
    private String lastDutyDate;


    @ApiModelProperty(value = "查询当前日期数据")
    private String currentDate;
}
