/*
 * Pairs a user and an organisation with grade and evaluation counts. Every field starts null.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserEvaluateGradeCountResDTO implements Serializable {

	private Long userId;
	
	private Long orgId;
	
	private Integer gradeNumber;
	
	private Integer evaluateNumber;

}
