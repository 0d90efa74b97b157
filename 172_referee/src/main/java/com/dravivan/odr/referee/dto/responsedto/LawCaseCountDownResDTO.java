/*
 * Holds one case's mediation deadline, its assigned mediator and that mediator's organisation, and
 * the dispute type as both text and code. Lombok's all-args constructor takes the seven fields in
 * declaration order, so reordering them changes its signature.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LawCaseCountDownResDTO implements Serializable {

    /**
     * '标识'
     */
    private static final long serialVersionUID = -3031422536094614808L;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 调解截止时间
     */
    private Date mediationDeadline;

    /**
     * 调解员id
     */
    private Long mediatorId;

    /**
     * 调解员名称
     */
    private String mediatorName;

    /**
     * 纠纷类型,中文
     */
    private String disputeType;

    /**
     * 纠纷类型,代码
     */
    private String disputeTypeCode;

    /**
     * 调解员所在组织
     */
    private String orgName;

}
