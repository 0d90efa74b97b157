/*
 * Represents one case subsidy record, used both as a JSON response and as an Excel export row.
 * JSON and Excel views differ: Excel gets the case, audit, amount, creation and remark columns,
 * while JSON also carries the id and the file list.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyFileDTO;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class LawCaseSubsidyResDTO implements Serializable {

    @ExcelIgnore
    private Long id;

    /**
     * Excel columns are placed by index; no field here uses index 0, and the exported ones run
     * from 1 to 11.
     */
    @ExcelProperty(value = "案件ID",index = 1)
    private Long lawCaseId;

    @EncryptDecryptField
    @ExcelProperty(value = "案件编号",index = 2)
    private String caseNo;

    @ExcelProperty(value = "审核状态",index = 3)
    private String auditStatus;

    @ExcelProperty(value = "金额",index = 4)
    private BigDecimal amount;

    @ExcelProperty(value = "到账状态 ",index = 5)
    private Integer confirmStatus;

    @ExcelProperty(value = "纠纷类型",index = 6)
    private String disputeType;

    @ExcelProperty(value = "涉案金额",index = 7)
    private String caseAmount;

    @ExcelProperty(value = "案件标签",index = 8)
    private String caseTag;

    @ExcelIgnore
    private String areaCode;

    @ExcelIgnore
    private Long createId;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ExcelProperty(value = "创建时间",index = 9)
    private Date createTime;

    @ExcelProperty(value = "创建人",index = 10)
    private String createUser;

    @ExcelProperty(value = "备注",index = 11)
    private String remark;

    /**
     * Hidden from both JSON and Excel output, so it stays internal to the server.
     */
    @JsonIgnore
    @ExcelIgnore
    private String fileJson;

    /**
     * Appears in JSON responses but not in the spreadsheet.
     */
    @ExcelIgnore
    private List<LawCaseSubsidyFileDTO> files;

    /**
     * Formatted like createTime in JSON but left out of the Excel export.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ExcelIgnore
    private Date dossierAuditTime;
}
