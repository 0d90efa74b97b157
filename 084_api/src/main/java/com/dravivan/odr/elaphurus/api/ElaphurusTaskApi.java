/*
 * Declares a parameterless call that updates mediation meetings' room-leave time and returns a
 * wrapped Boolean.
 */
package com.dravivan.odr.elaphurus.api;

import com.dravivan.framework.domain.DubboResult;

public interface ElaphurusTaskApi {

    /**
     * 修改调解会议离开房间时间
     *
     * @return
     */
    DubboResult<Boolean> updateMediationMeetingEnd();

}
