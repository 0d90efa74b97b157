/*
 * Request body for a remittance review, holding remittance and refund numbers, payer and payee
 * identities, the total with applicant and respondent shares, attached files, refund bank details
 * and a rejection reason. The amounts are primitive doubles, so an unset amount reads as 0.0
 * rather than null. Lombok builds a no-arguments constructor and an all-arguments one whose
 * parameters follow field declaration order, so reordering fields changes that signature.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import com.dravivan.odr.referee.dto.requestdto.FileReqDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 汇款审核请求类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FinanceAuditReqDTO implements Serializable {
    /**  汇款编号 */
    private String remittanceNumber;


    /**  退款编号 */
    private String refundNumber;

    /**  费用类型 */
    private String feeType;

    /**  汇款总金额 */
    private double remittanceAmount;
    
    /**  汇款人(付款人)ID */
    private Long payUserId;
    /**  汇款人(付款人)姓名*/
    private String payUserName;
    /**  付款人身份 */
    private String userType;

    /**  案件编号或纠纷编号 */
    private Long   lawCaseId;
    
    /**  费用支付状态 */
    private String payStatus;

    /**  支付用户Id */
    private Long   id;
    
    /**  申请人费用 */
    private double applicantAccount;
     
    /**  被申请人费用 */
    private double respondentAccount;
    
    /**  收款人姓名*/
    private String userName;
    
    /**  收款人Id */
    private Long   userId;
    
    /**
     * No initializer, so this stays null until set, and callers must check before iterating.
     */
    private List<FileReqDTO> listFiles;

    /** 退款银行返回支付卡号 */
    private String bankCard;
    /** 退款银行返回支付卡名称 */
    private String bankName;
    /** 初审/复审不通过原因 */
    private String reason;
    /**  支付设置id */
    private Long settingId;
    
}
