/*
 * Row model for an EasyExcel export: each field becomes one column, placed by its index from 0 to
 * 11 under the annotation's value as header, and Lombok adds accessors plus an empty and an
 * all-fields constructor in declaration order.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.excelmodel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 工单发牌记录导出模板
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealCardRecordExcelModel extends BaseRowModel {

    /**
     * Kept as text, so the row number is written as given rather than as a numeric cell.
     */
    @ExcelProperty(value = "序号", index = 0)
    private String serialNumber;

    @ExcelProperty(value = "诉求编号", index = 1)
    private String appealNo;

    /**
     * This pattern shows the Date to the second in 24-hour time, and the two other Date columns
     * share it.
     */
    @ExcelProperty(value = "登记时间", index = 2, format = "yyyy-MM-dd HH:mm:ss")
    private Date appealCreateTime;

    @ExcelProperty(value = "标题", index = 3)
    private String appealTitle;

    @ExcelProperty(value = "类型", index = 4)
    private String appealType;

    @ExcelProperty(value = "受理单位", index = 5)
    private String processOrgName;

    @ExcelProperty(value = "发牌情况", index = 6)
    private String cardType;

    @ExcelProperty(value = "发牌类型", index = 7)
    private String sendType;

    @ExcelProperty(value = "发牌情由", index = 8)
    private String sendReason;

    @ExcelProperty(value = "实际发牌时间", index = 9, format = "yyyy-MM-dd HH:mm:ss")
    private Date sendCardTime;

    @ExcelProperty(value = "应完成时间", index = 10, format = "yyyy-MM-dd HH:mm:ss")
    private Date deadline;

    /**
     * This is the last column; a field added after it would take index 12.
     */
    @ExcelProperty(value = "受理单位所属区域", index = 11)
    private String cityName;
}
