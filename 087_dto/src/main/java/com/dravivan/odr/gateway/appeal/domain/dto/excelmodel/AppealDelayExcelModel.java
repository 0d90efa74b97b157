/*
 * Row model for the appeal delay export. Each field is a text column whose header and zero-based
 * position come from @ExcelProperty, from the serial number at index 0 to the audit status at
 * index 6. All values are strings, so dates and statuses must be formatted before they fill a row.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.excelmodel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 诉求延期导出模板
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealDelayExcelModel extends BaseRowModel {

    @ExcelProperty(value = "序号", index = 0)
    private String serialNumber;

    @ExcelProperty(value = "诉求编号", index = 1)
    private String appealNo;

    @ExcelProperty(value = "标题", index = 2)
    private String title;

    @ExcelProperty(value = "类型", index = 3)
    private String type;

    @ExcelProperty(value = "登记时间", index = 4)
    private String registerTime;

    @ExcelProperty(value = "延期原因", index = 5)
    private String delayReason;

    @ExcelProperty(value = "审核状态", index = 6)
    private String auditStatus;
}
