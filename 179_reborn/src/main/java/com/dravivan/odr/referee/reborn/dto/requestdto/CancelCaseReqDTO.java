/*
 * Request data for closing a case. Lombok generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 结案 CancelCaseReqDTO
 */
@Data
public class CancelCaseReqDTO implements Serializable {
    private static final long serialVersionUID = -630601399298676701L;
    private Long caseId;
    private String caseStatus;
    private Long userId;
    private String userName;
    /**
     * 理由
     */
    private String reasonType;
    /**
     * 详情
     */
    private String detailReason;

    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    private int cancelUserRole;

}
