/*
 * Flat, serializable row of one case's figures for export, with Lombok @Data generating the
 * getters, setters, equals/hashCode and toString.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class CaseExportDataDTO implements Serializable {

    /**
     * The only non-String field; every other value, dates and amounts included, is stored as text
     * already formatted for output.
     */
    private Long caseId;

    /**预约类型*/
    private String appointmentType;

    /**案件号*/
    private String caseNo;

    /**被预约人*/
    private String customerName;

    /**金融机构*/
    private String financialOrgName;

    /**调解员*/
    private String mediator;

    /**辅助调解员*/
    private String mediatorHelp;

    /**来源*/
    private String origin;

    /**申请时间*/
    private String applyDateTime;

    /**受理时间*/
    private String acceptDateTime;

    /**开始时间(日期)*/
    private String mediationDate;

    /**开始时间(时间)*/
    private String mediationDateTime;

    /**结束时间*/
    private String endTime;

    /**案件结果*/
    private String mediationResult;

    /**纠纷类型*/
    private String disputeType;

    /**案件标的*/
    private String tdhAmount;

    /**协议金额（万元）*/
    private String agreementAmount;

    /**调解成功数*/
    private String endInMonth;

    /**调解件数*/
    private String mediationInMonth;
}
