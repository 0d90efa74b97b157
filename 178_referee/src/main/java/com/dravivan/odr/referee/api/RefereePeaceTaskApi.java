/*
 * Two parameterless operations, each returning a Boolean wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereePeaceTaskApi {

	DubboResult<Boolean> updateMediationMeetingEnd();

	DubboResult<Boolean> gzzcLawAttachmentAsync();
}
