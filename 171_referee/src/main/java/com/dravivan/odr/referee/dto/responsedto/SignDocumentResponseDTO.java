/*
 * Carries case details and attached documents for a signing response as a Serializable bean.
 * Lombok generates its accessors, equals, hashCode and toString from the fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 批量签名返回类
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SignDocumentResponseDTO implements Serializable {

    private Integer caseId;

    private String caseNo;

    /**
     * Jackson writes this as text in year-month-day hour:minute:second form, converted to GMT+8
     * rather than the server's zone.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date mediationDeadline;

    private Integer countDown;

    private String disputeContent;

    private String caseProgress;

    private Integer applicantId;

    private String applicant;

    private Integer applicantAgentId;

    private String applicantAgent;

    private Integer respondentId;

    private String respondent;

    private Integer respondentAgentId;

    private String respondentAgent;

    /**
     * Each entry is an untyped map written as a JSON object, and no key set is enforced.
     */
    private List<Map<String,Object>> document;

    private Integer documentCount;

    private Integer caseCount;

}
