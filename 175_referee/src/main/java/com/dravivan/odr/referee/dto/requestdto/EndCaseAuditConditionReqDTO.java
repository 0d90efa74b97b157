package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 结案审核结案条件
 */
@Data
@ToString
public class EndCaseAuditConditionReqDTO implements Serializable {

    /** 案件ID */
    private Long caseId;

    /** 案件进度 */
    private String caseProgress;
}
