/*
 * Carries several case ids, despite the singular name caseId, together with a role type and an
 * evaluating user id.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseIsEvaluateReqDTO implements Serializable {

    private List<Long> caseId;

    private String roleType;

    private Long evaluateUserId;

}
