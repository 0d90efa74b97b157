/*
 * Per-organization row of court usage totals and fee for export through EasyExcel, where each
 * @ExcelProperty value becomes a column header.
 */
package com.dravivan.odr.referee.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingFreeProjectDetailDTO implements Serializable {

    private Long orgId;

    @ExcelProperty("机构名称")          //excel的表头
    private String orgName;

    @ExcelProperty("法庭数")
    private Integer courtTotal;

    @ExcelProperty("人员数")
    private Integer personCount;

    private Integer chargeType;

    @ExcelProperty("使用人次")
    private Integer personUsedNum;

    @ExcelProperty("庭审案件数")
    private Integer caseTotal;

    @ExcelProperty("庭审次数")
    private Integer trailTotal;

    @ExcelProperty("庭审时长")
    private Integer trailTimeTotal;

    /**
     * Unlike the integer counts above, the fee is a Double and may be null, like all boxed fields
     * here.
     */
    @ExcelProperty("庭审费用")
    private Double trailFree;
}
