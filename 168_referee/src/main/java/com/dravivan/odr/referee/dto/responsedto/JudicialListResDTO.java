/*
 * Carries one row of a judicial-confirmation application list: the application and case ids, case
 * number, dispute type and reason, applicant and respondent details, submit time, organization,
 * reviewer name and progress text.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.ApplicantDTO;
import com.dravivan.odr.referee.dto.RespondentDTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering fields
 * changes which argument fills which field.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class JudicialListResDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    /**
     * 申请id
     */
    private Long lawCaseCheckId;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 纠纷原因
     */
    private String disputeCode;
    /**
     * 申请人
     */
    private ApplicantDTO applicantList;
    /**
     * 被申请人
     */
    private RespondentDTO respondentList;

    /**
     * 提交时间
     */
    private String submitTime;
    /**
     * 调解组织
     */
    private String orgName;
    /**
     * 审核人名称
     */
    private String checkUserName;
    /**
     * 流程
     */
    private String progress;
}
