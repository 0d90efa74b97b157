/*
 * Declares TDH case intake: ytCase accepts a MediationYtCaseRequestDTO, and saveCase turns a
 * MediationYtCaseRequestV2DTO into a case and answers with a MediationCaseResponseDTO.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;

public interface PullTdhService {

    Object ytCase(MediationYtCaseRequestDTO ytdto);


    MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO request);
}
