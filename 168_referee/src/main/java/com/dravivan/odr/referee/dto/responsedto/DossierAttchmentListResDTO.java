/*
 * Holds one row of the case archive list sent back to clients, including the case's applicants,
 * dispute type, auditor, linked mediation case and archive status. Only caseNo carries
 * @EncryptDecryptField, next to the class-level @EncryptDecryptData marker. When Jackson writes
 * caseCreateTime, caseCompleteTime and createTime, it uses Date2LongSerialize in place of its
 * default Date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 案件档案相册列表信息
 * </p>
 */
@EncryptDecryptData
@Data
public class DossierAttchmentListResDTO implements Serializable {
    /**
     * This version stays fixed so that serialized instances still match the class; changing it
     * makes older serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    private Long id;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 申请人
     */
    private String applicantNames;

    /**
     * 争议类型
     */
    private String disputeType;

    /**
     * 案件编号
     */
    @EncryptDecryptField
    private String caseNo;

    /**
     * 登记时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCreateTime;

    /**
     * 结案时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCompleteTime;

    /**
     * 审查人id
     */
    private Long auditorId;

    /**
     * 审查人
     */
    private String auditorName;

    /**
     * 调解案件id
     */
    private Long lawCaseId;

    /**
     * 归档状态
     */
    private String checkStatus;

    /**
     * 创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;
    /**
     * 争议类型code
     */
    private String disputeTypeCode;

}
