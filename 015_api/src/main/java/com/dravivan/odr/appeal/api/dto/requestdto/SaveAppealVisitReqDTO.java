/*
 * Records one follow-up visit on an appeal: the visiting department and user by id and name, a
 * satisfaction-level string, the content, and the visit time as a Date, unlike the string times in
 * the query filters.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 保存回访记录
 */
@Data
public class SaveAppealVisitReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 回访部门id
     */
    private Long deptId;

    /**
     * 回访部门
     */
    private String deptName;

    /**
     * 回访人id
     */
    private Long userId;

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
