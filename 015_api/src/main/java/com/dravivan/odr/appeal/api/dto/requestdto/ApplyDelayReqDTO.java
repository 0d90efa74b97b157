/*
 * Carries a deadline-extension request for one appeal: the appeal id, the stated reason, and the
 * applying user's id and name.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 申请延期
 */
@Data
public class ApplyDelayReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 延期原因
     */
    private String delayReason;

    /**
     * 申请人id
     */
    private Long userId;

    /**
     * 申请人
     */
    private String userName;
}
