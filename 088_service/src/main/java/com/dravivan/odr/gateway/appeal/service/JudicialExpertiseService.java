/*
 * Declares the judicial expertise request operations: submit, save as a draft, or edit. All three
 * take one request DTO and return a Long.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveJudicialExpertiseRequestDTO;

public interface JudicialExpertiseService {

    Long submitJudicialExpertise(SaveJudicialExpertiseRequestDTO requestDTO);

    Long saveJudicialExpertiseDraft(SaveJudicialExpertiseRequestDTO requestDTO);

    Long editJudicialExpertise(SaveJudicialExpertiseRequestDTO requestDTO);
}
