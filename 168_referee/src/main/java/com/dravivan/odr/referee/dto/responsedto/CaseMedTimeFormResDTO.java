/*
 * Row model for an EasyExcel export of case counts by mediation duration for each organization.
 * Only fields with @ExcelProperty become columns, placed by their index, while the other fields
 * carry mediator and case details. Equality from @Data ignores BaseRowModel state because
 * callSuper is false.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 案件调解时长excle dto
 */
@EncryptDecryptData
@Data
@EqualsAndHashCode(callSuper = false)
public class CaseMedTimeFormResDTO extends BaseRowModel implements Serializable {

    @ExcelProperty(value = "机构名称", index = 0)
    // 机构名称
    private String orgName;

    // 机构Id
    private Long orgId;

    @ExcelProperty(value = "案件时长0-1天", index = 1)
    // 时长 0-1天
    private Integer oneToTwo;

    /**
     * This field is declared before twoToThree, but index 3 still puts it after the 2-3 day
     * column, so columns follow the indexes rather than the field order.
     */
    @ExcelProperty(value = "案件时长4-7天", index = 3)
    // 时长 4-7天
    private Integer fourToSeven;

    @ExcelProperty(value = "案件时长2-3天", index = 2)
    // 时长 2-3天
    private Integer twoToThree;

    @ExcelProperty(value = "案件时长8-14天", index = 4)
    // 时长 8-14天
    private Integer eightToFourteen;

    @ExcelProperty(value = "案件时长15-28天", index = 5)
    // 时长 15-28天
    private Integer fifteenTo28;

    @ExcelProperty(value = "案件时长大于28天", index = 6)
    // 时长 大于28天
    private Integer bigThan28;

    private Long mediatorId;

    // 调解员姓名
    private String mediatorName;

    // 案件编号
    @EncryptDecryptField
    private String caseNo;

    // 案件进度
    private String caseProgress;

    // 纠纷时间
    private String disputeTime;

    // 调解开始时间
    private String medStartTime;

    // 调解结束时间
    private String medEndTime;

    // 案件Id
    private Long caseId;

}
