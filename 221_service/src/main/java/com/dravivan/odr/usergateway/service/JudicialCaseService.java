/*
 * Declares one paged query of judicial mediation cases: it takes a filter DTO and the caller's
 * Long user id and returns framework PageInfo of referee JudicialListResDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.responsedto.JudicialListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudicialRequestDTO;

public interface JudicialCaseService {
    PageInfo<JudicialListResDTO> getJudicialMediationListPage(JudicialRequestDTO judicialRequestDTO, Long userid);
}
