/*
 * Contract for creating, updating and deleting mediation cases, which are either submitted or kept
 * unsubmitted.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;

public interface DisputeRegistrarService {

	/**
	 * Submit-then-save and save-unsubmitted take the same request DTO type and both return a case
	 * response.
	 */
	MediationCaseResponseDTO submitThenSaveCase(MediationCaseRequestDTO submitCaseRequestDTO);

	void deleteCase(MediationCaseRequestDTO saveCaseRequestDTO);

	MediationCaseResponseDTO saveCaseUnsubmit(MediationCaseRequestDTO saveCaseRequestDTO);

	void updateCaseUnsubmit(UpdateCaseRequestDTO updateCaseRequestDTO);

}
