/*
 * Describes one row of a dispute-count spreadsheet for a mediation organization and dispute type,
 * with columns 0 to 10 fixed by index. The columns run from last-year, this-year and all-time
 * totals to quarterly and half-year counts.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.excelmodel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

/**
 * @description: 纠纷收流量,数量统计  excel
 */
@Data
public class ReportDisputeExcelModel extends BaseRowModel {

    @ExcelProperty(value = "序号", index = 0)
    private Integer serialNo;

    @ExcelProperty(value = "调解机构", index = 1)
    private String orgName;

    @ExcelProperty(value = "类型", index = 2)
    private String type;

    @ExcelProperty(value = "去年", index = 3)
    private Integer lastYear;

    @ExcelProperty(value = "今年", index = 4)
    private Integer nowYear;

    @ExcelProperty(value = "成立至今累计", index = 5)
    private Integer grandTotal;

    @ExcelProperty(value = "一季度", index = 6)
    private Integer oneSeason;

    @ExcelProperty(value = "二季度", index = 7)
    private Integer twoSeason;

    /**
     * At index 8, the half-year column sits between the second and third quarters rather than
     * after all four.
     */
    @ExcelProperty(value = "上半年", index = 8)
    private Integer halfYear;

    @ExcelProperty(value = "三季度", index = 9)
    private Integer threeSeason;

    @ExcelProperty(value = "四季度", index = 10)
    private Integer fourSeason;

    /**
     * Sets the four quarter fields and the half-year field to zero. The serial number,
     * organization, type and yearly totals keep their values, so those Integer cells stay null
     * until set.
     */
    public void initSeasonData(){
        this.oneSeason = 0;
        this.twoSeason = 0;
        this.halfYear = 0;
        this.threeSeason = 0;
        this.fourSeason = 0;
    }

}
