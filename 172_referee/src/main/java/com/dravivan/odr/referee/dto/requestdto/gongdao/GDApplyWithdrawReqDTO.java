/*
 * Carries a case withdrawal application: case id, applicant id and name, and whether the case
 * belongs to a mediator.
 */
package com.dravivan.odr.referee.dto.requestdto.gongdao;

import java.io.Serializable;

import lombok.Data;

@Data
public class GDApplyWithdrawReqDTO implements Serializable {

    private static final long serialVersionUID = 3270842532265834027L;

    private Long lawCaseId;
    private Long userId;
    private String userName;
    private Boolean isCaseBelongToMediator;
}
