/*
 * Returns one extension request for an appeal: its key, the appeal id, the reason, and the audit
 * status and opinion as strings.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 延期申请
 */
@Data
public class AppealDelayApplyResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 延期原因
     */
    private String delayReason;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核意见
     */
    private String auditOpinion;
}
