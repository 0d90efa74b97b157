/*
 * Request payload for saving a subsidy authorization; Lombok @Data generates accessors, equals and
 * toString.
 */
package com.dravivan.odr.referee.dto.requestdto.subsidy;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubsidyAuthorizationReqDTO implements Serializable {
	private Long orgId;
	private Long authOrgId;
	private String difficultyLevelCodes;
}
