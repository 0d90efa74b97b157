/*
 * Declares the remote service contract for arbitration dashboard figures: a preview for an
 * arbitrator and organisation, statistics over a time range, and case statistics, each returned
 * inside a DubboResult wrapper.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.responsedto.ArbitrationDataPreviewResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CaseQueryStaticResDTO;

import java.util.ArrayList;

public interface ArbitrationDataPreviewApi {

  DubboResult<ArbitrationDataPreviewResDTO> getArbitrationDataPreview(String arbitratorId,
      String orgId);
    /**
     * The time bounds are plain strings, so their expected format is set by the implementing
     * service, not by this contract.
     */
    DubboResult<ArbitrationDataPreviewResDTO> getOrgStatics(String startTime, String endTime, String arbitratorId);

  DubboResult<ArrayList<CaseQueryStaticResDTO>> getCaseStatics();
}
