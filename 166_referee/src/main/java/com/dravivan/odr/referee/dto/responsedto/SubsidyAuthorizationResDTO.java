/*
 * Mirrors the save request's three fields and is returned by single lookups and inside paged query
 * results.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubsidyAuthorizationResDTO implements Serializable {
	private Long orgId;
	private Long authOrgId;
	private String difficultyLevelCodes;
}
