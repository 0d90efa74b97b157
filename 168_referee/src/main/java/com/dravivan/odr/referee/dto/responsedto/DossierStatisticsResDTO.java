/*
 * Holds one row of the dossier statistics result: mediator, department, brief case summary, case
 * number, dispute type and amount, and archive period. Only caseNo is marked @EncryptDecryptField
 * under the class-level marker.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;
import lombok.Data;

import java.io.Serializable;

/**
 * 档案统计 返回实体
 */
@EncryptDecryptData
@Data
public class DossierStatisticsResDTO implements Serializable {

    /**
     * Deserializing previously stored instances relies on this value staying unchanged.
     */
    private static final long serialVersionUID = 6570123943567616767L;

    /**
     * The amount and period below are plain strings.
     */
    private Long id;
    /**
     * 调解员
     */
    private String mediatorsName;
    /**
     * 所属部门
     */
    private String orgName;
    /**
     * 简要案情
     */
    private String simple;

    /**
     * 案号
     */
    @EncryptDecryptField
    private String caseNo;
    /**
     * 争议类型
     */
    private String disputeType;

    /**
     * 争议金额
     */
    private String disputeAmount;

    /**
     * 归档时间
     */
    private String storagePeriod;
    private String time;


}
