/*
 * Holds a front-end edit of one case, identified by caseId: new dispute details, currency and
 * amount, replacement request and answer lists, and the applicant's data, plus who made the
 * change. Lombok generates accessors, equals/hashCode/toString and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件修改(前台)
 *
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApplicantEditCaseReqDTO implements Serializable {
    /**
     * Fixed explicitly so Java serialization compatibility does not depend on a computed default
     * that shifts when fields change.
     */
    private static final long serialVersionUID = 940675678414587342L;
    /**
     * 案件Id
     */
    private Long caseId;
    /** 纠纷详情 */
    private String appDisputeDetail;
    /** 币种 */
    private String appCurrencyType;
    /** 纠纷金额 */
    private BigDecimal appDisputeAmount;
    /** 请求列表 */
    private List<CaseReqDTO> reqList;
    /** 答辩列表 */
    private List<RespondentAnswerReqDTO> answerList;
    /** 申请人 */
    private EditCaseUserReqDTO applicant;
    /** 用户Id */
    private Long userId;
    /** 操作人 */
    private String updateUser;
}
