/*
 * Declares one query that returns the case-cause list wrapped in the framework's generic
 * APIResult.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseCauseRequestDTO;

public interface CaseCauseService {

    APIResult getCaseCauseList(CaseCauseRequestDTO caseCauseRequestDTO);
}
