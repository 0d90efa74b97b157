/*
 * Carries one case record in a response, with its ids, handler, status, progress, dispute type,
 * organisation, origin, mediator and times. Lombok @Data generates the accessors, equals, hashCode
 * and toString. The status field is a primitive int, so an unset status reads as 0, not null.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 案件信息表
 * </p>
 *
 */
@Data

public class LawCaseResDTO implements Serializable {

    /**
     * Fixed at 1L, so serialized instances stay readable only while this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */

    private Long caseId;
    /**
     * 诉讼编号
     */

    private String suitNo;
    /**
     * 经办人
     */

    private String userName;
    /**
     * 状态
     */

    private int status;
    /**
     * 调解类型
     */

    private String mediationType;
    /**
     * 发起人id
     */

    private Long creatorId;
    /**
     * 发起人类型
     */

    private String creatorType;
    /**
     * 案件编号
     */

    private String caseNo;
    /**
     * 案件状态
     */

    private String lawCaseStatus;
    /**
     * 案件进度
     */

    private CaseProgressEnum caseProgress;
    /**
     * 纠纷id
     */

    private Long disputesId;
    /**
     * 纠纷类型code
     */

    private String disputeTypeCode;
    /**
     * 纠纷类型名称
     */

    private String disputeType;
    /**
     * 机构id
     */

    private Long orgId;
    /**
     * 机构名称
     */

    private String orgName;

    private String caseFeedbackStatus;

    private String citeCaseId;

    private Date createTime;

    /**
     * Held as a String, unlike createTime which is a Date, so its text format is whatever the code
     * filling it supplies.
     */
    private String endTime;

    private Long id;

    private String origin;

    private String mediatorName;
}
