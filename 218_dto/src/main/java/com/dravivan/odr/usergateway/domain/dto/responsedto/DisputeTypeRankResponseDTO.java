/*
 * Holds one row of the dispute-type ranking, used both as the API response model and as an
 * EasyExcel export row whose columns follow the @ExcelProperty headers.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 纠纷类型排行DTO
 */
@ApiModel(description = "纠纷类型排行榜")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputeTypeRankResponseDTO implements Serializable {

    @ExcelProperty(value = {"排名"})
    @ApiModelProperty(notes = "纠纷类型排名", example = "1")
    private String disputeRank;

    /**
     * Kept in the API payload but left out of the exported sheet.
     */
    @ExcelIgnore
    @ApiModelProperty(notes = "纠纷类型编码", example = "")
    private String disputeCode;

    @ExcelProperty(value = {"纠纷类型"})
    @ApiModelProperty(notes = "纠纷类型名称", example = "")
    private String disputeName;

    /**
     * Starts at 0 through the no-args constructor so unfilled rows count as zero, but the all-args
     * constructor overwrites it, null included.
     */
    @ExcelProperty(value = {"案件数量"})
    @ApiModelProperty(notes = "纠纷数量", example = "1000")
    private Integer disputeCount = 0;

    @ExcelProperty(value = {"案件比例"})
    @ApiModelProperty(notes = "纠纷数量比例", example = "95.5")
    private String disputeRatio;

}
