/*
 * Paged request for organization statistics over a date range. It inherits its paging fields from
 * PageQuery and adds required start and end dates and an optional dispute area code filter.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "机构统计请求参数")
public class OrganizationListStatisticsRequestDTO extends PageQuery implements Serializable {

  private static final long serialVersionUID = 2232723601077595992L;

  /**
   * 开始时间
   */
  @NotNull(message = "开始日期")
  @ApiModelProperty(value = "开始日期", required = true)
  private String startDate;

  /**
   * 结束时间
   */
  @NotNull(message = "结束日期")
  @ApiModelProperty(value = "结束日期", required = true)
  private String endDate;

  /**
   * 纠纷发生地代码
   */
  @ApiModelProperty("纠纷发生地代码")
  private String disputeAreaCode;

}
