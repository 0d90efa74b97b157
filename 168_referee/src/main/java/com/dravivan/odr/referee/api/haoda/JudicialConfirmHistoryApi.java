/*
 * Declares add, edit by id, find all and a query number lookup over JudicialConfirmHistoryDTO.
 */
package com.dravivan.odr.referee.api.haoda;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmHistoryDTO;

import java.util.ArrayList;

public interface JudicialConfirmHistoryApi {

    DubboResult<Long> addJudicialConfirmHistory(JudicialConfirmHistoryDTO judicialConfirmHistoryDTO);

    void editJudicialConfirmHistoryById(JudicialConfirmHistoryDTO judicialConfirmHistoryDTO);

    /**
     * The same DTO type is passed in and returned as each list element.
     */
    DubboResult<ArrayList<JudicialConfirmHistoryDTO>> findAll(JudicialConfirmHistoryDTO judicialConfirmHistoryDTO);

    /**
     * Returns a plain String, not a DubboResult, and takes the case id as a String.
     */
    String findQueryNoByCaseId(String caseId);
}
