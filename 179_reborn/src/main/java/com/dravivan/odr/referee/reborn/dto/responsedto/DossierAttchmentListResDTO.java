/*
 * Holds one row of a dossier attachment list: submitter, parties, dispute type, case number, case
 * and audit details. Lombok's @Data supplies the accessors. The three Date fields are written to
 * JSON through the Date2LongSerialize Jackson serializer rather than Jackson's default Date
 * handling.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DossierAttchmentListResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the class shape, so
     * adding a field does not break reading older serialized data.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    // 提交人
    private String createUser;

    // 当事人
    private String applicantNames;

    // 纠纷类型
    private String disputeType;

    // 卷宗号
    private String caseNo;

    // 立案时间
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCreateTime;

    // 结案时间
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date caseCompleteTime;

    // 审核人ID
    private Long auditorId;

    // 审核人name
    private String auditorName;

    // 案件ID
    private Long lawCaseId;

    /**
     * 卷宗审核状态
     */
    private String checkStatus;

    // 提交时间
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

}
