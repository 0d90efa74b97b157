/*
 * Serializable record linking a user id to that user's total and successful case counts. Lombok
 * generates the accessors, a no-argument constructor and one taking userId, caseNum,
 * successCaseNum in that order.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseUserCountDTO implements Serializable {
	private static final long serialVersionUID = -3209068441805383190L;
	private Long userId;
	private Integer caseNum;
	private Integer successCaseNum;
}
