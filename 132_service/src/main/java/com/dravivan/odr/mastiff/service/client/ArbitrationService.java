/*
 * Arbitration case operations: a paged list, the progress steps and detail for one case identified
 * by ArbitrationCaseRequestDTO, and the AyDictDTO dictionary list.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.ArbitrationListRequestDTO;
import com.dravivan.odr.referee.dto.LitigationCaseProgress;
import com.dravivan.odr.referee.dto.requestdto.ArbitrationCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.ArbitrationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.AyDictDTO;
import java.util.List;

public interface ArbitrationService {

    /**
     * Returns a raw APIResult, so the type of the page payload is not fixed by this signature.
     */
    APIResult getArbitrationListPage(ArbitrationListRequestDTO requestDTO);

    List<LitigationCaseProgress> getArbitrationProgress(ArbitrationCaseRequestDTO reqDTO);

    ArbitrationResponseDTO getArbitrationInfo(ArbitrationCaseRequestDTO reqDTO);

    List<AyDictDTO> getAy();
}
