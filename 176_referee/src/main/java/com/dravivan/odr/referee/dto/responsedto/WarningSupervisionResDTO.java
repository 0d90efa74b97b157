/*
 * Describes one dispute case for the warning and supervision response, with accessors supplied by
 * Lombok @Data. Nine fields carry ExcelTitle labels with Order values 1 to 9, while id, warning
 * and isSupervise carry neither.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotations.ExcelTitle;
import com.dravivan.odr.referee.annotations.Order;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 预警督办返回数据
 */
@Data
public class WarningSupervisionResDTO implements Serializable{

    private static final long serialVersionUID = 2628492617983290712L;

    /**
     * Case id, exposed in the API model but given no ExcelTitle or Order.
     */
    @ApiModelProperty(value = "纠纷案件id", position = 2)
    private Long id;

    @ExcelTitle("纠纷编号")
    @Order(1)
    @ApiModelProperty(value = "纠纷编号", position = 2)
    private String caseNo;

    @ExcelTitle("纠纷类型")
    @Order(2)
    @ApiModelProperty(value = "纠纷类型", position = 2)
    private String disputeType;

    @ExcelTitle("申请人")
    @Order(3)
    @ApiModelProperty(value = "申请人", position = 2)
    private String applicant;

    @ExcelTitle("被申请人")
    @Order(4)
    @ApiModelProperty(value = "被申请人", position = 2)
    private String respondent;


    /**
     * Dates and times here are held as strings, not date types.
     */
    @ExcelTitle("登记时间")
    @Order(5)
    @ApiModelProperty(value = "登记时间", position = 2)
    private String createTime;

    @ExcelTitle("基层治理单位")
    @Order(6)
    @ApiModelProperty(value = "基层治理单位", position = 2)
    private String orgName;

    @ExcelTitle("基层工作人员")
    @Order(7)
    @ApiModelProperty(value = "基层工作人员", position = 2)
    private String mediatorName;

    @ExcelTitle("调解状态")
    @Order(8)
    @ApiModelProperty(value = "调解状态", position = 2)
    private String mediatorStatus;

    /**
     * Hidden from the Swagger model, yet still titled and placed ninth by Order.
     */
    @ExcelTitle("应完成时间")
    @Order(9)
    @ApiModelProperty(value = "应完成时间", position = 2, hidden =true)
    private String completeTime;

    /**
     * Both flags are strings; per their descriptions, "1" means warned or already supervised, and
     * both are hidden from the Swagger model.
     */
    @ApiModelProperty(value = "预警,1预警", position = 2, hidden =true)
    private String warning;

    @ApiModelProperty(value = "督办,1已督办", position = 2, hidden =true)
    private String isSupervise;

}
