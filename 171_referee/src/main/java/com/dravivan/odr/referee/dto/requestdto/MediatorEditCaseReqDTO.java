/*
 * Carries a mediator's edits to a case. The nested objects hold the applicant and respondent
 * details, and each side has its own language, dispute description, currency, amount, request list
 * and registration letter. Dispute type is given as codes and names at two levels, and the creator
 * fields identify who started the case. No field carries validation constraints here. Lombok's
 * all-args constructor takes its parameters in field declaration order, so reordering or inserting
 * fields silently changes what positional callers pass.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解员编辑案件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediatorEditCaseReqDTO implements Serializable {
    
    /**
     * This explicit value keeps serialized forms readable across compatible field changes, and
     * altering it breaks deserialization of existing data.
     */
    private static final long serialVersionUID = -5623621599636032432L;
    
    /**
     * 案件id
     */
    private Long caseId;
    
    /**
     * 申请人
     */
    private EditCaseUserReqDTO applicant;
    
    /**
     * 被申请人
     */
    private EditCaseUserReqDTO respondent;
    
    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;
    
    /**
     * 争议类型
     */
    private String disputeType;
    
    /**
     * 争议二级类型编码
     */
    private String secondDisputeTypeCode;
    
    /**
     * 争议二级类型名称
     */
    private String secondDisputeTypeName;
    
    /**
     * 申请人语言
     */
    private String appLanguageCode;
    
    /**
     * 申请人语言名称
     */
    private String appLanguageName;
    
    /**
     * 申请人纠纷事实描述
     */
    private String appDisputeDetail;
    
    /**
     * 申请人币种
     */
    private String appCurrencyType;
    
    /**
     * 申请人纠纷金额
     */
    private BigDecimal appDisputeAmount;
    
    /**
     * 申请人请求列表
     */
    private List<CaseReqDTO> appReqList;
    
    /**
     * 被申请人语言
     */
    private String resLanguageCode;
    
    /**
     * 被申请人语言名称
     */
    private String resLanguageName;
    
    /**
     * 被申请人纠纷事实描述
     */
    private String resDisputeDetail;
    
    /**
     * 被申请人币种
     */
    private String resCurrencyType;
    
    /**
     * 被申请人纠纷金额
     */
    private BigDecimal resDisputeAmount;
    
    /**
     * 被申请人请求列表
     */
    private List<CaseReqDTO> resReqList;
    
    /**
     * 发起人id
     */
    private Long creatorId;
    
    /**
     * 发起人
     */
    private String createUser;
    
    /**
     * 申请人申请书
     */
    private String appRegisterLetter;
    
    /**
     * 被申请人申请书
     */
    private String resRegisterLetter;
    
}
