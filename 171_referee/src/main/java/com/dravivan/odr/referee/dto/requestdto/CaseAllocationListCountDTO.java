/*
 * Count filter holding an organisation id and case statuses as strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;

import lombok.Data;

@Data
public class CaseAllocationListCountDTO {

	private String orgId;
	
	private List<String> caseStatus;
}
