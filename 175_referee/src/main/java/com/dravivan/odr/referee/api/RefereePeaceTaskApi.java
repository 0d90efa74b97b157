/*
 * Parameterless batch trigger that updates meeting state and reports a Boolean.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereePeaceTaskApi {
    /**
     * 更改调解会议状态
     * @return
     */
    DubboResult<Boolean> updateMediationMeetingEnd();
}
