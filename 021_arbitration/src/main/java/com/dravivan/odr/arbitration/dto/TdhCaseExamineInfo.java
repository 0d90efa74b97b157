/*
 * Serializable record of a case sent for review: who submitted it, at which stage and when, and
 * who concluded the review and when.
 */
package com.dravivan.odr.arbitration.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Both timestamps carry matching Jackson and fastjson patterns, so either library writes and reads
 * them as the same second-precision text.
 */
@Data
public class TdhCaseExamineInfo implements Serializable {
    /**
     * The fixed serialVersionUID keeps Java serialization compatible across builds, and changing
     * it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -1181397983854155402L;

    /**
     * 案件提交审核的操作名称
     */
    private String examineAction;
    /**
     * 提请审核环节
     */
    private String process;
    /**
     * 提请审核操作
     */
    private String examineActionInfo;
    /**
     * 提请审核人名字
     */
    private String examinerName;
    /**
     * 提请审核人id
     */
    private String examiner;
    /**
     * 案件提交审核时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date examineTime;

    /**
     * 审核结论人名字
     */
    private String approvederName;
    /**
     * 审核结论人id
     */
    private String approveder;

    /**
     * 审核完成时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date applyTime;


}
