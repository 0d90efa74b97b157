/*
 * An external caller's request to run an operation on a case, which is identified by its mediation
 * case code and batch number.
 */
package com.dravivan.odr.referee.dto.requestdto.extra;

import com.dravivan.odr.referee.enums.FinancialSmsStatusEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 外部对接：对案件执行操作
 */
@Data
public class ExtrOperationCaseReqDTO implements Serializable {

    /**
     * Fixed serial version for stable serialization.
     */
    private static final long serialVersionUID = -6976720476723681231L;

    /**
     * 调解录入的案件编码
     */
    private String caseCode;

    /**
     * 批次号
     */
    private String batchNum;

    /**
     * Operation to perform, given as a FinancialSmsStatusEnum constant.
     */
    private FinancialSmsStatusEnum operation;
}
