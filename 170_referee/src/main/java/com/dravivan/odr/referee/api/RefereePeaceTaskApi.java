/*
 * Exposes one parameterless operation whose outcome comes back as a Boolean DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereePeaceTaskApi {

	DubboResult<Boolean> updateMediationMeetingEnd();
}
