/*
 * Holds one case's return-visit record: its visit status, when the visit was applied for, both
 * parties' names, ids, phones and visit content, each side's performance, and who filled in the
 * record and when.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CaseVisitDTO implements Serializable {
    
    /**
     * caseId is the only numeric key; party ids are Strings, and registerDate is a String while
     * createTime is a Date, so callers convert between them.
     */
    private Long caseId;
    
    /**
     * 回访状态
     */
    private Integer visitStatus;
    
    /**
     * 申请回访时间
     */
    private String registerDate;
    
    /**
     * 申请人
     */
    private String applicant;
    
    /**
     * 申请人id
     */
    private String applicantId;
    
    /**
     * 申请人电话
     */
    private String applicantPhone;
    
    /**
     * 被申请人
     */
    private String respondent;
    
    /**
     * 被申请人id
     */
    private String respondentId;
    
    /**
     * 被申请人电话
     */
    private String respondentPhone;
    
    /**
     * 申请人回访内容
     */
    private String applicantVisitContent;
    
    /**
     * 被申请人回访内容
     */
    private String respondentVisitContent;
    
    /**
     * 回访记录填写人
     */
    private String createUser;
    
    /**
     * 回访时间
     */
    private Date createTime;
    
    /**
     * 申请人履约情况
     */
    private String applicantPerformance;
    
    /**
     * 被申请人履约情况
     */
    private String respondentPerformance;
    
}
