/*
 * Contract for mediator lookups keyed by a mediator id plus either a user or an organisation id.
 */
package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

public interface ServicePersonDubboService {
    SearchServicePersonResDTO getMediatorInfo(Long userId, Long mediatorId);

    Boolean isExit(Long orgId, Long mediatorId);
}
