/*
 * Serializable response holding two maps of evaluation flags; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class CaseIsEvaluateResDTO implements Serializable {
	private Map<Long,Boolean> caseIsEvaluates; //是否评价
	private Map<Object,Boolean> userEvaluateMap; //是否已被评价
}
