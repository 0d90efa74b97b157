/*
 * List row for a court case, with its status, progress, organization, synced organization name,
 * acceptance number and timestamps, plus an SMS-off flag.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering fields changes its
 * parameters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationListOrgsResDTO implements Serializable {


    private static final long serialVersionUID = -8195522329212007987L;

    private Long caseId;//法院案件ID

    private String caseNo;//ODR案件号

    private String lawCaseStatus;//案件状态

    private String caseProgress;//案件进程

    private Long orgId;//机构ID

    private String orgName;//机构名称

    private String disputeContent;//争议标的

    private Date createTime;//创建时间

    private Date endTime;//案件结束时间

    private String syncOrgName;//同步机构名称

    private String suitNo;//法院受理号

    /**
     * Declared as Integer, so it may be null when unset.
     */
    private Integer smsOff;//短信关闭标识

}
