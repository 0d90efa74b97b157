/*
 * List row for an extension request showing the appeal's id, number, title and type, the reason
 * and the audit status. registTime is a string here, unlike the Date applyTime in
 * AppealDelayDetailResDTO.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 延期申请列表项
 */
@Data
public class AppealDelayResDTO implements Serializable {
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
     * 诉求类型
     */
    private String type;

    /**
     * 登记时间
     */
    private String registTime;

    /**
     * 延期原因
     */
    private String delayReason;

    /**
     * 审核状态
     */
    private String auditStatus;
}
