/*
 * Filter criteria for listing evaluations: the user and role, the evaluating user, a case id and
 * type, and a start and end date held as strings whose format this class does not check.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserEvaluateListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String roleType;

    private String caseId;

    private String caseType;

    private String startDate;

    private String endDate;

    private Long evaluateUserId;
}
