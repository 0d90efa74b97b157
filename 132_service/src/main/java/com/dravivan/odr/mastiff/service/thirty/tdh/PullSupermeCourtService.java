/*
 * Declares one operation that saves a mediation case from a MediationCaseRequestDTO and returns a
 * MediationCaseResponseDTO.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;

public interface PullSupermeCourtService {

    MediationCaseResponseDTO saveCase(MediationCaseRequestDTO requestDTO);
}
