/*
 * Holds one row of case counts for an organization, split by where the cases came from, as a
 * Lombok data class that EasyExcel maps to spreadsheet columns by each field's index, from the
 * organization name at column 0 to the total at column 10. The counts are Integer, so an unset
 * field stays null rather than zero.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 案件来源
 */
@Data
public class CaseOriginFormResDTO extends BaseRowModel implements Serializable {
    /**
     * 机构
     */
    @ExcelProperty(value = "机构名称" , index = 0)
    private String orgName;

    /**
     * Has no column index, unlike most fields, so it sits outside the 0 to 10 column layout;
     * fromMediator and fromClient are the same.
     */
    private Long orgId;

    /**
     * 驻所系统导入案件
     */
    @ExcelProperty(value = "驻所系统导入案件" , index = 1)
    private Integer fromResident;

    /**
     * 调解员录入简易案件
     */
    @ExcelProperty(value = "调解员录入简易案件" , index = 2)
    private Integer fromMediatorSimple;

    /**
     * 调解员录入常规案件
     */
    @ExcelProperty(value = "调解员录入常规案件" , index = 3)
    private Integer fromMediatorCommon;

    /**
     * 调解人员录入案件
     */
    private Integer fromMediator;

    /**
     * 当事人pc端提交
     */
    @ExcelProperty(value = "当事人pc端提交" , index = 4)
    private Integer fromClientPC;

    /**
     * 当事人小程序端提交
     */
    @ExcelProperty(value = "当事人小程序端提交" , index = 5)
    private Integer fromClientApp;

    /**
     * 当事人
     */
    private Integer fromClient;

    /**
     * 地方政府委托案件
     */
    @ExcelProperty(value = "地方政府委托案件" , index = 6)
    private Integer fromLocalGovernment;

    /**
     * 法院委托案件
     */
    @ExcelProperty(value = "法院委托案件" , index = 7)
    private Integer fromCourt;

    /**
     * 信访部门委托案件
     */
    @ExcelProperty(value = "信访部门委托案件" , index = 8)
    private Integer fromInfDepartment;

    /**
     * 其他部门委托案件
     */
    @ExcelProperty(value = "其他部门委托案件" , index = 9)
    private Integer fromOtherDepartment;

    /**
     * 总和
     */
    @ExcelProperty(value = "总和" , index = 10)
    private Integer caseTotal;
}
