/*
 * Holds per-organization dispute counts for a trace-source view and serves both as an API response
 * and as a tabular row. @ExcelTitle gives each annotated field a column header and @Order its
 * place, while orgId carries neither. The counts are primitive ints, so they read 0 until set.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotations.ExcelTitle;
import com.dravivan.odr.referee.annotations.Order;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 溯源
 */
@Data
public class TraceSourceResDTO implements Serializable {

    private static final long serialVersionUID = 369590275248962892L;

    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    @ExcelTitle(value = "机构名称")
    @Order(1)
    @ApiModelProperty(notes = "机构名称")
    private String orgName;

    @ExcelTitle(value = "纠纷案件数")
    @Order(2)
    @ApiModelProperty(notes = "纠纷案件数")
    private int total;

    @ExcelTitle(value = "基层工作人员数")
    @Order(3)
    @ApiModelProperty(notes = "基层工作人员数")
    private int grassroots;

    @ExcelTitle(value = "受理")
    @Order(4)
    @ApiModelProperty(notes = "受理")
    private int accepted;

    @ExcelTitle(value = "不受理")
    @Order(5)
    @ApiModelProperty(notes = "不受理")
    private int refuse;

    /**
     * The fields start, success and fail split resolution outcomes into in progress, succeeded and
     * failed, per their titles.
     */
    @ExcelTitle(value = "化解中")
    @Order(6)
    @ApiModelProperty(notes = "化解中")
    private int start;

    @ExcelTitle(value = "化解成功")
    @Order(7)
    @ApiModelProperty(notes = "化解成功")
    private int success;

    @ExcelTitle(value = "化解失败")
    @Order(8)
    @ApiModelProperty(notes = "化解失败")
    private int fail;

    @ExcelTitle(value = "转调解")
    @Order(9)
    @ApiModelProperty(notes = "转调解")
    private int transfer;

    @ExcelTitle(value = "工作记录")
    @Order(10)
    @ApiModelProperty(notes = "工作记录")
    private int workRecord;

}
