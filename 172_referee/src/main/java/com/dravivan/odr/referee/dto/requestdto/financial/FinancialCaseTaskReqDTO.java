/*
 * Holds the data for a case task raised by an operation: when it happened, the case, who acted,
 * the business type and which case user types to notify.
 */
package com.dravivan.odr.referee.dto.requestdto.financial;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class FinancialCaseTaskReqDTO implements Serializable {


    private static final long serialVersionUID = 8604979634950742757L;

    /**
     * 操作时间
     */
    private Date operationTime;

    /**
     * 案件ID
     */
    private Long lawCaseId;

    /**
     * 操作人的Id
     */
    private String userId;

    /**
     * 业务类型
     */
    private String subjectType;

    /**
     * 通知谁
     */
    private List<CaseUserTypeEnum> noticeWho;

    /**
     * Sets only the time and user id; lawCaseId, subjectType and noticeWho stay null until set
     * separately.
     */
    public FinancialCaseTaskReqDTO(Date operationTime, String userId) {
        this.operationTime = operationTime;
        this.userId = userId;
    }
}
