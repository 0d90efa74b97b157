/*
 * Service contract that returns the detail record of one dispute type, looked up by its string id.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeDetailResDTO;

public interface ConstantInfoApi {
    DubboResult<DisputeTypeDetailResDTO> getDisputeTypeDetail(String disputeTypeId);
}
