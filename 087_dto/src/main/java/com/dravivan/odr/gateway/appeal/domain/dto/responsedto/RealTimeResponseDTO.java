/*
 * Bundles the three sections of the real-time supervision list response, namely delayed orders,
 * today's data and order supervision, each as its own nested DTO.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <pre>
 *  实时返回参数
 * <pre/>
 */
@Data
@ApiModel("实时监督列表返回参数")
public class RealTimeResponseDTO {

    @ApiModelProperty("延期工单")
    private DelaysResponseDTO delays;

    @ApiModelProperty("今日数据")
    private TodaysResponseDTO todays;

    @ApiModelProperty("工单督办")
    private OrdersResponseDTO orders;

}
