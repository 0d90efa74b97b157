/*
 * Declares a remote service call that takes a dispute type and returns its compensation-type law
 * groups, wrapped in a DubboResult.
 */
package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.consultancy.dto.requestdto.StringReqDTO;
import com.dravivan.odr.consultancy.dto.response.CompensationTypeLawRespGroupDTO;

import java.util.ArrayList;

public interface CompensationTypeLawApi {

    DubboResult<ArrayList<CompensationTypeLawRespGroupDTO>> getByDisputeType(StringReqDTO disputeType);
}
