/*
 * Judicial-facing queries: case lists for a date string, progress for a list of case numbers, and
 * paged mediators and organisations sharing one request DTO. It also fetches successful dossiers
 * per case number and checks a case by file id.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseNoListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialGetMediatorAndOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialMediatorResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialOrganizationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.GetSuccessDossierByCaseNoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialCaseProgressResDTO;
import java.util.ArrayList;
import java.util.List;

public interface JudicialService {

    /**
     * The date arrives as a plain String, so its expected format is fixed by the implementation.
     */
    List<JudicialCaseInfoResDTO> getMediationCaseList(String dateStr);

    List<JudicialCaseProgressResDTO> getCaseProgress(CaseNoListRequestDTO dto);

    PageInfo<JudicialMediatorResponseDTO> getMediatorList(JudicialGetMediatorAndOrgRequestDTO dto);

    PageInfo<JudicialOrganizationResponseDTO> getOrgList(JudicialGetMediatorAndOrgRequestDTO dto);

    /**
     * Unlike the other methods here, this returns a DubboResult wrapping the list, so callers must
     * unwrap it themselves.
     */
    DubboResult<ArrayList<GetSuccessDossierByCaseNoResDTO>> getSuccessDossierByCaseNo(List<String> caseNoList);

    /**
     * Returns void, so a failed check can only surface as an exception.
     */
    void checkCaseByFileId(String fileId);
}
