/*
 * Carries a case-cancellation request: the case id and status, the canceller's id, name and role,
 * and a reason type with details. No field is validated here, and cancelUserRole is a primitive
 * int, so it reads 0 when unset.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 撤销案件请求DTO
*/
@Data
public class CancelCaseReqDTO implements Serializable{

    private static final long serialVersionUID = -630601399298676701L;

    /**
     * 案件id
     */
    private Long caseId;
    
    /**
     * 案件状态
     */
    private String caseStatus;
    
    /**
     * 撤销人id
     */
    private Long userId;
    
    /**
     * 人名
     */
    private String userName;
    
    /**
     * 撤销原因类型
     */
    private String reasonType;

    /**
     * 撤销案件具体原因
     */
    private String detailReason;

    /**
     * 撤销人角色
     */
    private int cancelUserRole;
    
}
