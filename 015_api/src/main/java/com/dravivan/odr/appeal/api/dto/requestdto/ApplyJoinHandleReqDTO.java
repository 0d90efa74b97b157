/*
 * Asks that several organisations, listed by id, co-handle one appeal, together with the reason
 * and the applying user's id and name.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 申请协办
 */
@Data
public class ApplyJoinHandleReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 协办机构id
     */
    private List<Long> orgIds;

    /**
     * 申请原因
     */
    private String reason;

    /**
     * 申请人id
     */
    private Long userId;

    /**
     * 申请人
     */
    private String userName;
}
