/*
 * Declares two DubboResult statistics calls: an org-and-mediator summary filtered by a date
 * request, and a query with no parameters that returns a list of counts.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.DateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgAndMediatorResDTO;

import java.util.ArrayList;

public interface DataStatisticsHszyApi {

    public DubboResult<OrgAndMediatorResDTO> orgAndMediator(DateReqDTO dateReqDTO);

    public DubboResult<ArrayList<CountDTO>> queryResource();

}
