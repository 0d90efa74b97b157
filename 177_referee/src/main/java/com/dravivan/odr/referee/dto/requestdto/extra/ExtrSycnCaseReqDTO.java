/*
 * Pushes an applied case from an external mediation or investigation task, carrying its
 * identifiers, status, mediator details and party content.
 */
package com.dravivan.odr.referee.dto.requestdto.extra;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * @description 外部对接：调解、调查任务：推送申请案件
 */
@Data
public class ExtrSycnCaseReqDTO implements Serializable {

    private String caseCode;

    private String caseNo;

    /**
     * Case status as a CaseStatusEnum constant.
     */
    private CaseStatusEnum status;

    /**
     * Nested mediator object, carried alongside the flat mediatorId and mediatorName fields.
     */
    private ExtrSycnMediatorReqDTO mediator;

    private String mediatorId;

    private String mediatorName;

    /**
     *  封装申请人、被申请人名字及对应内容
     */
    private Map<String, String> content;
}
