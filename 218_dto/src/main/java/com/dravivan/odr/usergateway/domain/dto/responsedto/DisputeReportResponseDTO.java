/*
 * Carries a dispute statistics report for one area: totals for disputes, consultations and
 * mediations, plus breakdowns held as loosely typed lists of maps and fastjson arrays. Lombok
 * generates the accessors, and Swagger describes each field.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@ApiModel("纠纷统计报表返回参数")
public class DisputeReportResponseDTO implements Serializable {
    @ApiModelProperty("当前地区名称")
    private String areaName;
    @ApiModelProperty("纠纷总量")
    private Integer disputeTotalNumber;
    @ApiModelProperty("咨询总量")
    private Integer consultTotalNumber;
    @ApiModelProperty("调解总量")
    private Integer mediateTotalNumber;
    @ApiModelProperty("纠纷数量统计")
    private List<Map<String,Object>> disputeCountStatistics;
    @ApiModelProperty("业务类型统计")
    private List<Map<String,Object>> businessTypeStatistics;
    @ApiModelProperty("区域纠纷类型统计")
    private JSONArray areaDisputeTypeStatistics;
    @ApiModelProperty("区域调解案件数量统计")
    private JSONArray areaMediateCaseStatistics;

}
