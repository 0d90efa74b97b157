/*
 * Declares the legal aid request operations: submit, save as a draft, or edit. Each takes the same
 * request DTO and returns a Long.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveLegalAidRequestDTO;

public interface AppealLegalAidService {

    Long submitLegalAid(SaveLegalAidRequestDTO requestDTO);

    Long saveLegalAidDraft(SaveLegalAidRequestDTO requestDTO);

    Long editLegalAid(SaveLegalAidRequestDTO requestDTO);
}
