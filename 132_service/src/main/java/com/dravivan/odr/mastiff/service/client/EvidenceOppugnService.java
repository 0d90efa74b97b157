/*
 * Single-method contract that takes an evidence oppugn request DTO and returns a String.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;

public interface EvidenceOppugnService {
	
	String applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO);

}
