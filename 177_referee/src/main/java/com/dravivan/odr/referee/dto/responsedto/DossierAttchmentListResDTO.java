/*
 * Holds one row of a dossier listing: the dossier's submitter and submission time, the dispute's
 * applicants, type and type code, case number, creation and completion times, the auditor and the
 * check status. Lombok generates getters, setters, toString, equals and hashCode from the fields.
 * The three Date fields are written to JSON by the Date2LongSerialize serializer instead of
 * Jackson's default date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode compare every field, so two rows are equal only when all values match,
 * including the three dates.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode()
public class DossierAttchmentListResDTO implements Serializable {

    /**
     * Declared as 1 so serialized instances stay compatible until this number is changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 卷宗id
     */
    private Long id;

    /**
     * 卷宗提交人
     */
    private String createUser;

    /**
     * 申请人名称
     */
    private String applicantNames;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 纠纷编号
     */
    private String caseNo;

    /**
     * 纠纷创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCreateTime;

    /**
     * 案件完成时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCompleteTime;

    /**
     * 监督员id
     */
    private Long auditorId;

    /**
     * 监督员姓名
     */
    private String auditorName;

    /**
     * 纠纷uuid
     */
    private Long lawCaseId;

    /**
     * 审核状态
     */
    private String checkStatus;


    /**
     * 卷宗提交时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    /**
     * 纠纷类型code
     */
    private String disputeTypeCode;
}
