/*
 * Describes one organisation's mediation results for one appointment type: success, failure and
 * total counts overall, for last year and for this year, plus season and month breakdowns held as
 * lists of the same ReportTypeMonthCount type. Lombok's @Data supplies the accessors, and the
 * Swagger annotations describe each field for the API.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.report.ReportTypeMonthCount;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class ReportTypeCountResDTO {

    @ApiModelProperty(notes = "组织id", example = "组织id")
    private Long orgId;

    @ApiModelProperty(notes = "组织名字", example = "组织名字")
    private String orgName;

    @ApiModelProperty(notes = "调解类型名", example = "调解类型名")
    private String appointment;

    /**
     * The counts are primitive int, so an unset count reads as 0, while orgId and orgName stay
     * null until set.
     */
    @ApiModelProperty(notes = "成功数", example = "成功数")
    private int successCount;

    @ApiModelProperty(notes = "失败数字", example = "失败数字")
    private int failCount;

    @ApiModelProperty(notes = "合计", example = "合计")
    private int total;

    @ApiModelProperty(notes = "去年成功数", example = "去年成功数")
    private int lastSuccessCount;

    @ApiModelProperty(notes = "去年失败数", example = "去年失败数")
    private int lastFailCount;

    @ApiModelProperty(notes = "去年合计", example = "去年合计")
    private int lastTotal;

    @ApiModelProperty(notes = "今年成功数", example = "今年成功数")
    private int nowSuccessCount;

    @ApiModelProperty(notes = "今年失败数", example = "今年失败数")
    private int nowFailCount;

    @ApiModelProperty(notes = "现在合计", example = "现在合计")
    private int nowTotal;


    @ApiModelProperty(notes = "组织的季度数据列表", example = "组织的季度数据列表")
    private List<ReportTypeMonthCount> seasonCounts;

    @ApiModelProperty(notes = "组织的月度数据列表", example = "组织的月度数据列表")
    private List<ReportTypeMonthCount> monthCounts;


}
