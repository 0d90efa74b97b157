/*
 * Looks up one HdDisputeCodeResDTO inside a DubboResult, either by a String code or by a Long id.
 */
package com.dravivan.odr.referee.api.haoda;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.haoda.HdDisputeCodeResDTO;

public interface HdDisputeApi {
    DubboResult<HdDisputeCodeResDTO> findByCodeName(String disputeCode);

    DubboResult<HdDisputeCodeResDTO> findByCodeId(Long id);
}
