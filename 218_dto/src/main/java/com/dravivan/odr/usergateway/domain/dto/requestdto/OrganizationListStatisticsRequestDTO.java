/*
 * Carries a statistics query over a required date range, with optional dispute-area filters and
 * paging inherited from PageQuery. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "机构统计请求参数")
public class OrganizationListStatisticsRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 2232723601077595992L;

    @NotNull(message = "{start.date.cannot.be.empty}")
    @ApiModelProperty(value = "开始日期", required = true)
    private String startDate;

    @NotNull(message = "{end.date.cannot.be.empty}")
    @ApiModelProperty(value = "结束日期", required = true)
    private String endDate;

    // 纠纷发生地
    @ApiModelProperty(value = "纠纷发生地代码")
    private String disputeAreaCode;

    // 纠纷发生地数组
    @ApiModelProperty(value = "纠纷发生地数组")
    private List<String> disputeAreaCodes;
   
}
