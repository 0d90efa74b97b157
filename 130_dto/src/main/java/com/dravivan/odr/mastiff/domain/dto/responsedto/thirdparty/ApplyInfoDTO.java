/*
 * Groups a law case's id, status, number and mediator with its case-receive and result-feed
 * requests; Lombok @Data generates all accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import lombok.Data;

@Data
public class ApplyInfoDTO {

	private Long lawCaseId;
	
	private String caseStatus;
	
	private String caseNo;
	
	private Long mediatorId;
	
	private String mediatorName;
	
	private String ouid;
	
	private String citeId;
	
	private CaseReceiveRequestDTO recordDTO;
	
	private CaseResultFeedRequestDTO resultFeedRequestDTO;
	
}
