/*
 * Asks for a case's mediation to be reallocated, giving the chosen option both as a raw string and
 * as a ReallocateEnum, plus a free-text reason and the operator's id and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.ReallocateEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * Nothing in this class links reallocate to reallocateEnum, so either can be set without the
 * other.
 */
@Data
public class MediationReallocateReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 重新分配选项
     */
    private String reallocate;

    /**
     * 枚举类
     */
    private ReallocateEnum reallocateEnum;

    /**
     * 重新分配原因
     */
    private String detailRason;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 操作人
     */
    private String userName;

}
