/*
 * Read-back form of a follow-up visit: department and visitor by name only, satisfaction level,
 * time and content. Unlike SaveAppealVisitReqDTO, it carries no appeal or user ids.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 回访记录
 */
@Data
public class AppealVisitRecordResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 回访部门
     */
    private String deptName;

    /**
     * 回访人
     */
    private String userName;

    /**
     * 满意度
     */
    private String satisfiedLevel;

    /**
     * 回访时间
     */
    private Date visitTime;

    /**
     * 回访内容
     */
    private String visitContent;
}
