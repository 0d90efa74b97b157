/*
 * Pairs a case id with a day count, built through Lombok's all-fields or empty constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ModifyCaseTimeResDTO implements Serializable {
	private Long caseId;
	private long intervalDays;
}
