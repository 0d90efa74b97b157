/*
 * Full view of one extension request: the appeal's id, number and title, the reason, who applied
 * and when, and the audit result with auditor, opinion and time. The applicant and auditor appear
 * by name only, and both times are Date values.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 延期申请详情
 */
@Data
public class AppealDelayDetailResDTO implements Serializable {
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
     * 诉求编号
     */
    private String appealNo;

    /**
     * 标题
     */
    private String title;

    /**
     * 延期原因
     */
    private String delayReason;

    /**
     * 申请人
     */
    private String applyUserName;

    /**
     * 申请时间
     */
    private Date applyTime;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核人
     */
    private String auditorName;

    /**
     * 审核意见
     */
    private String auditOpinion;

    /**
     * 审核时间
     */
    private Date auditTime;
}
