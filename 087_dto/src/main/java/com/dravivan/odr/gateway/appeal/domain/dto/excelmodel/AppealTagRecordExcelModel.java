/*
 * Defines one spreadsheet row for EasyExcel, mapping each annotated field to a fixed column index
 * and header title, with Lombok generating accessors and both constructors.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.excelmodel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class AppealTagRecordExcelModel extends BaseRowModel {

    @ExcelProperty(value = "序号",index = 0)
    private String serialNumber;

    @ExcelProperty(value = "诉求编号",index = 1)
    private String appealNo;

    /**
     * The format pattern applies only to this Date column; every other column, serial number
     * included, is read and written as text.
     */
    @ExcelProperty(value = "登记时间",index = 2,format = "yyyy-MM-dd HH:mm:ss")
    private Date appealCreateTime;

    @ExcelProperty(value = "标题",index = 3)
    private String appealTitle;

    @ExcelProperty(value = "类型",index = 4)
    private String appealType;

    @ExcelProperty(value = "受理单位",index = 5)
    private String processOrgName;

    /**
     * Index 6 is the last column, so a new field would take index 7.
     */
    @ExcelProperty(value = "重复编号",index = 6)
    private String repeatNo;

}
