/*
 * Holds a request to extend an agreement deadline for a case, with an operation flag, a day count,
 * a reason and the operator.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/** 
 * @Description 申请延长协议期限requestDTO
 */
@Data
public class NegotiationExtendReqDTO implements Serializable {

    /**
     * extendDay is a boxed Integer, so it is null when unset.
     */
    private static final long serialVersionUID = 7198320978979150142L;

    /**     * 案件唯一标识      */
    private Long caseId;

    /**     * 操作标识      */
    private String extendStatus;

    /**     * 延长天数      */
    private Integer extendDay;

    /**     * 理由      */
    private String extendReason;

    /**     * 操作人ID      */
    private Long creatorId;

    /**     * 操作人姓名      */
    private String createUser;

}
