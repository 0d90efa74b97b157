/*
 * Declares back-office operations on a case's legal elements: querying elements with their
 * context, saving a batch of entries, and loading a case's element list.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GetElementRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveAndUpdatElementReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseElementListResDTO;
import com.dravivan.odr.referee.dto.responsedto.ElementAndContextReqDTO;

import java.util.ArrayList;

public interface LawCaseElementBackService {
    ArrayList<ElementAndContextReqDTO> queryElementList(GetElementRequestDTO caseId);

    /**
     * The whole batch reports a single boolean, with no outcome for each entry.
     */
    boolean saveAndUpdatElement(ArrayList<SaveAndUpdatElementReqDTO> caseElementList);

    CaseElementListResDTO queryCaseElementList(CommonIdReqDTO commonIdReqDTO);
}
