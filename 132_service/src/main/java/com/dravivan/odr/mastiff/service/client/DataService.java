/*
 * Statistics queries: four methods take DateRequestDTO and return either the
 * organisation-and-mediator summary or one of the numbered CaseInfo result types.
 * queryCaseListByDate pages cases through the framework PageInfo, using its own list request type.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DateRequestDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoFourResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoListReqDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoThreeResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoTwoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgAndMediatorResDTO;
import java.util.ArrayList;

public interface DataService {

    OrgAndMediatorResDTO orgAndMediator(DateRequestDTO req);

    PageInfo<CaseInfoResDTO> queryCaseListByDate(CaseInfoListReqDTO reqDTO);

    CaseInfoTwoResDTO mediationTrend(DateRequestDTO reqDTO);

    CaseInfoThreeResDTO caseResult(DateRequestDTO reqDTO);

    CaseInfoFourResDTO partyAnalyse(DateRequestDTO reqDTO);

    /**
     * Takes no parameters and returns a concrete ArrayList of CountDTO.
     */
    ArrayList<CountDTO> queryResource();
}
