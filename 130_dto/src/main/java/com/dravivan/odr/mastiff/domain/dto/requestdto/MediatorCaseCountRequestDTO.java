/*
 * Request carrying an organization filter, two start/end time windows held as plain strings, and
 * paging by size and number.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import lombok.Data;

@Data
public class MediatorCaseCountRequestDTO {

	private String orgId;
	
	private String orgName;
	
	private String mediatorStartTime;
	
	private String mediatorEndTime;
	
	private String caseCompleteStartTime;
	
	private String caseCompleteEndTime;
	
	private Integer pageSize;
	
	private Integer pageNo;
	
}
