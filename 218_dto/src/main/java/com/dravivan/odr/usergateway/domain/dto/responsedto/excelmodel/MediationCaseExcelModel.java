/*
 * One EasyExcel row of a mediation case export with twenty text columns. Each @ExcelProperty fixes
 * its header and a column index from 0 to 19, so the sheet layout follows these indexes rather
 * than field order. Every value is a String, so dates, times and amounts must be formatted before
 * the row is filled.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto.excelmodel;

import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("MediationCaseExcelModel")
@Data
public class MediationCaseExcelModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @ExcelProperty(value = "序号",index = 0)
    private String serialNo;

    @ExcelProperty(value = "预约调解类型",index = 1)
    private String appointmentType;

    @ExcelProperty(value = "案件编号",index = 2)
    private String caseNo;

    @ExcelProperty(value = "客户姓名",index = 3)
    private String customerName;

    @ExcelProperty(value = "金融机构",index = 4)
    private String financialOrgName;

    /**
     * Go by the headers: mediator fills the case secretary column at index 5, and mediatorHelp
     * fills the mediator column at index 6.
     */
    @ExcelProperty(value = "办案秘书",index = 5)
    private String mediator;

    @ExcelProperty(value = "调解员",index = 6)
    private String mediatorHelp;

    @ExcelProperty(value = "案件来源",index = 7)
    private String origin;

    @ExcelProperty(value = "申请日期",index = 8)
    private String applyDateTime;

    @ExcelProperty(value = "受理日期",index = 9)
    private String acceptDateTime;

    @ExcelProperty(value = "调解日期",index = 10)
    private String mediationDate;

    @ExcelProperty(value = "调解时间",index = 11)
    private String mediationDateTime;

    @ExcelProperty(value = "结案日期",index = 12)
    private String endTime;

    @ExcelProperty(value = "调解结果",index = 13)
    private String mediationResult;

    @ExcelProperty(value = "纠纷类型",index = 14)
    private String disputeType;

    /**
     * Text column, so an amount is written exactly as set; for example "1,000.00" keeps its comma.
     */
    @ExcelProperty(value = "涉案标的",index = 15)
    private String tdhAmount;

    @ExcelProperty(value = "协议金额",index = 16)
    private String agreementAmount;

    @ExcelProperty(value = "协议方式",index = 17)
    private String agreementMethod;

    @ExcelProperty(value = "结案月份",index = 18)
    private String endInMonth;

    @ExcelProperty(value = "调解月份",index = 19)
    private String mediationInMonth;
}
