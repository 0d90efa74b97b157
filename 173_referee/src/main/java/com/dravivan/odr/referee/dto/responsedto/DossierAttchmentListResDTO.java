/*
 * Carries one row of a dossier review list back to the client: the case's people, dispute type,
 * number and dates, who applied for the review, its status and the dossier title. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and the three Date fields are written to
 * JSON through Date2LongSerialize rather than Jackson's default Date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class DossierAttchmentListResDTO implements Serializable {
    /**
     * 属性仅用于序列化和反序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * Row identifier, kept apart from lawCaseId, which holds the case's own id.
     */
    private Long id;

    /**
     * 案件申请人姓名
     */
    private String createUser;

    /**
     * 申请人名称
     */
    private String applicantNames;

    /**
     * 纠纷类型名称
     */
    private String disputeType;

    /**
     * 案件号
     */
    private String caseNo;

    /**
     * 案件创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCreateTime;

    /**
     * 案件完结时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCompleteTime;

    /**
     * 档案审核申请人id
     */
    private Long auditorId;

    /**
     * 档案审核申请人名称
     */
    private String auditorName;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 档案审核状态
     */
    private String checkStatus;

    /**
     * 申请时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    /**
     * 纠纷代码
     */
    private String disputeTypeCode;

    /**
     * 档案标题
     */
    private String dossierName;
}
