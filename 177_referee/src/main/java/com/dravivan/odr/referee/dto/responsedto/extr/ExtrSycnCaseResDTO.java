/*
 * Carries a case's code, status and mediator details as a serializable response object, with
 * accessors generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto.responsedto.extr;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtrSycnCaseResDTO implements Serializable {

    private String caseCode;

    private CaseStatusEnum caseStatus;

    private ExtrSycnMediatorResDTO mediator;

}
