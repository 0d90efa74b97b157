/*
 * Request payload for resubmitting a case, carrying its status, both parties, progress stage,
 * language, dispute classification, currency and amount, request items, files, and submitter
 * details. Lombok @Data generates the accessors, equals, hashCode and toString; the class itself
 * holds no logic or validation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 重新提交案件 - 请求 DTO
 * </p>
 *
 */

@Data
public class ReSubmitCaseReqDTO implements Serializable {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from
     * deserializing into this class.
     */
    private static final long serialVersionUID = -4790832127392871097L;

    /**
     * Identifies which existing case this resubmission applies to.
     */
    private Long caseId;

    /**
     * 案件状态
     */
    private String lawCaseStatus;



    /**
     * 申请人
     */
    private EditCaseUserReqDTO applicant;

    /**
     * 被申请人
     */
    private EditCaseUserReqDTO respondent;

    /**
     * Typed as CaseProgressEnum, unlike lawCaseStatus, which is a free String.
     */
    private CaseProgressEnum caseProgress;

    /**
     * 语言code
     */
    private String appLanguageCode;
    /**
     * 语言名称
     */
    private String appLanguageName;

    /**
     * 争议类型code
     */
    private String disputeTypeCode;

    /**
     * 争议类型名称
     */
    private String disputeType;

    /**
     * 二级争议类型code
     */
    private String secondDisputeTypeCode;
    /**
     * 二级争议类型名称
     */
    private String secondDisputeTypeName;

    /**
     * 争议内容
     */
    private String disputeContent;

    /**
     * 申请货币类型
     */
    private String appCurrencyType;

    /**
     * 争议金额
     *
     */
    private BigDecimal appDisputeAmount;


    /**
     * 请求信息List
     */
    private List<CaseReqDTO> reqList;

    /**
     * 文件List
     */
    private List<FileReqDTO> fileList;

    /**
     * 用户编号
     */
    private Long userId;
    /**
     * 创建人信息
     */
    private String createUser;

    /**
     * 邮箱
     */
    private String email;

}
