/*
 * Holds one row of an electronic dossier list as a serializable bean with Lombok accessors. Each
 * of its Date fields is written to JSON through Date2LongSerialize.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DossierAttchmentListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 申请人
     */
    private String applicantNames;

    /**
     * 争议类型
     */
    private String disputeType;

    /**
     * 电子卷宗编号
     */
    private String caseNo;

    /**
     * 受理时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCreateTime;

    /**
     * Uses the same serializer as the acceptance time above, so both times come out in the same
     * JSON form.
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCompleteTime;

    /**
     * The auditor is carried as both a numeric id and a name, and the Lombok setters set each one
     * separately.
     */
    private Long auditorId;

    private String auditorName;

    private Long lawCaseId;

    private String checkStatus;

    /**
     * 创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

}
