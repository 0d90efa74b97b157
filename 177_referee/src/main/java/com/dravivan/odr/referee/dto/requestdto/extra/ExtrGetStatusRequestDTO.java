/*
 * Holds what an external caller sends to get a mediation or investigation task's status: case
 * code, case number and batch number, all unvalidated here.
 */
package com.dravivan.odr.referee.dto.requestdto.extra;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 外部对接：调解、调查任务：获取状态
 */
@Data
public class ExtrGetStatusRequestDTO implements Serializable {

    /**
     * Fixed serial version for stable serialization.
     */
    private static final long serialVersionUID = -2868959806100966288L;

    /**
     * 调解录入的案件编码
     */
    private String caseCode;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 批次号
     */
    private String batchNum;
}
