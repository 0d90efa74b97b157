/*
 * Service contract that takes one case-sync request and answers with a sync response wrapped in a
 * DubboResult.
 */
package com.dravivan.odr.referee.api.sync;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.sync.SyncCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.sync.SyncCaseResponseDTO;

public interface SyncCaseApi {

    /**
     * No validation annotations are declared on the request here.
     */
    DubboResult<SyncCaseResponseDTO> syncCaseInfo(SyncCaseRequestDTO syncCaseRequestDTO);
}
