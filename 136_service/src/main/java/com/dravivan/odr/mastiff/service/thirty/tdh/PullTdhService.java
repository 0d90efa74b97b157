/*
 * Declares three Tdh case operations: filing from a case request with an untyped result, saving
 * from a V2 request paired with a TdhRequestDTO, and redoing a dispatch for a record.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;

public interface PullTdhService {

	Object ytCase(MediationYtCaseRequestDTO mediationYtCaseRequestDTO);

	MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO mediationYtCaseRequestV2DTO, TdhRequestDTO tdhRequestDTO);

	void redoDispatch(TdhDispatchRecordReqDTO tdhDispatchRecordReqDTO);
}
