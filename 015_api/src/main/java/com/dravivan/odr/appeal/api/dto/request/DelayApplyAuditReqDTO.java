/*
 * Audit decision on a delay application: the application id, the auditing organisation and
 * auditor, and the audit time, status, opinion and pass type. Status and pass type are free
 * strings with no validation.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 延期申请审核
 */
@Data
public class DelayApplyAuditReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 延期申请id
     */
    private Long id;

    /**
     * 审核机构id
     */
    private Long orgId;

    /**
     * 审核机构
     */
    private String orgName;

    /**
     * 审核人id
     */
    private Long auditor;

    /**
     * 审核人
     */
    private String auditorName;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核意见
     */
    private String auditOpinion;

    /**
     * 通过方式
     */
    private String passType;
}
