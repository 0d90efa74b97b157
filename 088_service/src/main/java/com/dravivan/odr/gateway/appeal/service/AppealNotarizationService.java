/*
 * Declares the notarization application operations: submit, save as a draft, or edit a draft. Each
 * takes the same request DTO and returns a Long.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveNotarizationRequestDTO;

public interface AppealNotarizationService {

    Long submitNotarization(SaveNotarizationRequestDTO requestDTO);

    Long saveNotarizationDraft(SaveNotarizationRequestDTO requestDTO);

    /**
     * 编辑草稿箱公证申请
     * @param requestDTO requestDTO
     */
    Long editNotarization(SaveNotarizationRequestDTO requestDTO);
}
