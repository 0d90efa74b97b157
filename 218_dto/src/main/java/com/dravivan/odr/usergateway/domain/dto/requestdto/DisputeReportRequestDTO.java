/*
 * Parameters for a dispute statistics report over a date range, which can be narrowed by area code
 * and organisation IDs.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Both dates are plain strings that are checked only for null, and only when the bean is
 * validated; the braced messages are keys resolved from a message bundle.
 */
@Data
@ApiModel(description = "纠纷统计报表请求参数")
public class DisputeReportRequestDTO implements Serializable {

    /**
     * 开始日期
     */
    @NotNull(message = "{start.date.cannot.be.empty}")
    @ApiModelProperty(value = "开始日期", required = true)
    private String startDate;

    /**
     * 结束日期
     */
    @NotNull(message = "{end.date.cannot.be.empty}")
    @ApiModelProperty(value = "结束日期", required = true)
    private String endDate;

    /**
     * 纠纷发生地代码
     */
    @ApiModelProperty("纠纷发生地代码")
    private String disputeAreaCode;

    /**
     * 机构ID
     */
    private List<Long> currentOrgIds;
}
