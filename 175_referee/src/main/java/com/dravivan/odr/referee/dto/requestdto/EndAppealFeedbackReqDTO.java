/*
 * Serializable request whose accessors, equals, hashCode, toString and constructors Lombok
 * generates; it carries the case, the acting user, the resulting case status, a reason type and
 * free-text detail.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 操作类（撤诉、撤案、销案）后的反馈
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
public class EndAppealFeedbackReqDTO implements Serializable{

    /**
     * Kept fixed so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = -2411357029610823453L;

    /** 案件ID */
    private Long caseId;

    /** 用户ID */
    private Long userId;

    /** 用户名 */
    private String userName;

    /** 案件状态 */
    private CaseStatusEnum caseStatus;

    /** 原因类型 */
    private String reasonType;

    /** 详细原因,撤销撤诉理由 */
    private String detailReason;
}
