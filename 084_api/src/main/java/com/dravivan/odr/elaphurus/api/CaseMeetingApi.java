/*
 * Declares calls that record a mediation meeting's actual start and end times by room ID; bean
 * validation rejects a null room ID, and each returns a wrapped Boolean.
 */
package com.dravivan.odr.elaphurus.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface CaseMeetingApi {

    /**
     * 更新调解会议实际开始时间
     *
     * @param roomId
     * @return
     */
    DubboResult<Boolean> updateMediationMeetingStartTime(@Valid @NotNull(message = "房间id不能为空")String roomId);

    /**
     * 更新调解会议结束时间
     *
     * @param roomId
     * @return
     */
    DubboResult<Boolean> updateMediationMeetingEndTime(@Valid @NotNull(message = "房间id不能为空")String roomId);

}
