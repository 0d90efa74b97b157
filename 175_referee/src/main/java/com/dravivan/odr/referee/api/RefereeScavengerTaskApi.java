/*
 * Single parameterless batch trigger, returning a Boolean wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereeScavengerTaskApi {

    /**
     * 结束调查门户超时的会议
     */
    DubboResult<Boolean> scavengerUpdateMeetingEnd();
}
