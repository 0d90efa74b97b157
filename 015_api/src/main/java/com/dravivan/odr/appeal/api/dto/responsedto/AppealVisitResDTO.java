/*
 * Holds one appeal with its case id, number, submission, deadline and closing times, status,
 * submission channel, opposing organization, area, complainant's ID type, appeal and dispute
 * types, reason, and whether it is a dispute or a service matter.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class AppealVisitResDTO implements Serializable {
    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 诉求单号
     */
    private String appealNo;

    /**
     * 提交时间
     */
    private Date createTime;

    /**
     * 诉求状态
     */
    private String appealStatus;

    /**
     * 提交渠道
     */
    private String appealResource;

    /**
     * 被提起方名称
     */
    private String orgName;

    /**
     * 地区名
     */
    private String areaName;

    /**
     * 申诉人证件类型
     */
    private String cardType;

    /**
     * 申诉截止时间
     */
    private Date deadline;

    /**
     * 结案时间
     */
    private Date endTime;

    /**
     * 诉求类型
     */
    private String appealType;

    /**
     * 纠纷类型
     */
    private String disputeTypeName;

    /**
     * 申诉原因
     */
    private String appealDesc;

    /**
     * 诉求性质：纠纷性 or 服务性
     */
    private String appealProperty;
}
