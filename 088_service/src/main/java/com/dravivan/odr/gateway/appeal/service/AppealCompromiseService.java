/*
 * Declares the operations that create and change an appeal's compromise record and the people on
 * it. The save, draft, edit and person-save calls each return a Long, and the judicial application
 * returns an APIResult.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyJudicialOfCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealPersonRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;

public interface AppealCompromiseService {

    Long saveAppealCompromise(SaveAppealCompromiseRequestDTO requestDTO);

    /**
     * Takes the same request type as saveAppealCompromise, so one DTO shape serves both the final
     * save and the draft save.
     */
    Long saveAppealCompromiseDraft(SaveAppealCompromiseRequestDTO requestDTO);

    Long editAppealCompromise(EditAppealCompromiseRequestDTO requestDTO);

    Long saveAppealPerson(SaveDisputeUserRequestDTO requestDTO);

    void deleteAppealPerson(DeleteAppealPersonRequestDTO requestDTO);

    /**
     * Returns the framework's APIResult rather than a bare Long, so the outcome comes back inside
     * the framework's result type.
     */
    APIResult applyJudicial(ApplyJudicialOfCompromiseRequestDTO requestDTO);
}
