/*
 * Declares one paged advanced search that turns a referee-module CaseReqDTO into a page of
 * MediationResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseReqDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;

public interface CasesService {
    PageInfo<MediationResponseDTO> highSearch(CaseReqDTO caseReqDTO);
}
