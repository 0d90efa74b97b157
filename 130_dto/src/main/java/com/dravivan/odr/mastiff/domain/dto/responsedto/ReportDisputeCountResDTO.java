/*
 * Holds one organisation's dispute report figures for an API response: accepted, mediated and
 * evaluated counts plus a total, each given as cumulative, last-year and this-year values, with
 * quarterly and monthly breakdown lists. Lombok's @Data generates the accessors, equals, hashCode
 * and toString, so callers fill every field.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.report.ReportMonthCount;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class ReportDisputeCountResDTO {
    /**
     * These boxed Integer counts stay null, not zero, until a caller sets them.
     */
    @ApiModelProperty(notes = "累计总计",example = "累计总计")
    private Integer total;
    // 受理量
    @ApiModelProperty(notes = "累计受理",example = "累计受理")
    private Integer acceptCount;
    @ApiModelProperty(notes = "累计调解",example = "累计调解")
    private Integer mediationCount;
    @ApiModelProperty(notes = "累计评估",example = "累计评估")
    private Integer evaluationCount;

    /**
     * The last-year group repeats the cumulative fields one for one.
     */
    @ApiModelProperty(notes = "去年总计",example = "去年总计")
    private Integer lastTotal;
    @ApiModelProperty(notes = "去年受理数",example = "去年受理数")
    private Integer lastAcceptCount;
    @ApiModelProperty(notes = "去年调解数",example = "去年调解数")
    private Integer lastMediationCount;
    @ApiModelProperty(notes = "去年评估数",example = "去年评估数")
    private Integer lastEvaluationCount;

    @ApiModelProperty(notes = "今年总计",example = "今年总计")
    private Integer nowTotal;
    @ApiModelProperty(notes = "今年受理量",example = "今年受理量")
    private Integer nowAcceptCount;
    @ApiModelProperty(notes = "今年调解数",example = "今年调解数")
    private Integer nowMediationCount;
    @ApiModelProperty(notes = "今年评估数",example = "今年评估数")
    private Integer nowEvaluationCount;

    @ApiModelProperty(notes = "组织id",example = "组织id")
    private Long orgId;

    @ApiModelProperty(notes = "组织名",example = "组织名")
    private String orgName;

    /**
     * Quarterly entries reuse the monthly element type, so only the list tells quarters from
     * months.
     */
    @ApiModelProperty(notes = "组织的季度数据列表",example = "组织的季度数据列表")
    private List<ReportMonthCount> seasonCounts;

    @ApiModelProperty(notes = "组织的月度数据列表",example = "组织的月度数据列表")
    private List<ReportMonthCount> monthCounts;
}
