package com.dravivan.odr.peace.service;

import com.dravivan.odr.referee.dto.requestdto.sync.SyncCaseRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.sync.SyncCaseResponseDTO;

/**
 * 内网案件同步
 */
public interface SyncCaseService {

    /**
     * 同步案件信息和人员相关信息
     */
    SyncCaseResponseDTO getCaseInfo(SyncCaseRequestDTO syncCaseRequestDTO);
}
