/*
 * Request bean carrying several case IDs in one list field, plus a role type string.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CaseIsEvaluateReqDTO implements Serializable {

	private List<Long> caseId;

	private String roleType;
}
