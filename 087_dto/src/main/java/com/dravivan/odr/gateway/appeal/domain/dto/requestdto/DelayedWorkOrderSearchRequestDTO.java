/*
 * Time range for exporting the delayed work order report. Start and end are kept as unparsed
 * strings, and the class has no paging fields.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 延期工单统计报表导出请求参数
 */
@Data
@ApiModel(description = "延期工单统计报表导出请求参数")
public class DelayedWorkOrderSearchRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "开始时间")
    private String startTime;

    @ApiModelProperty(notes = "结束时间")
    private String endTime;
}
