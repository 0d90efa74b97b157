/*
 * Holds the date range and optional area filter for a dispute statistics report request, checked
 * by Bean Validation, documented for Swagger, with Lombok accessors, builder and constructors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 纠纷统计报表请求参数<br/>
 *
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@ApiModel(description = "纠纷统计报表请求参数")
public class DisputeReportRequestDTO implements Serializable {

    @NotNull(message = "开始日期")
    @ApiModelProperty(value = "开始日期",required = true)
    private String startDate;


    @NotNull(message = "结束日期")
    @ApiModelProperty(value = "结束日期",required = true)
    private String endDate;


    @ApiModelProperty("纠纷发生地代码")
    private String disputeAreaCode;
}
