package com.dravivan.odr.arbitration.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;

/**
 * Both operations take the mediation meeting id and the operator's user name.
 */
public interface RefereeWriteDubboService {
    DubboResult goSuit(Long mediationMeetingId,String operatorUserName);

    DubboResult goJudicialConfirm(Long mediationMeetingId,String operatorUserName);
}
