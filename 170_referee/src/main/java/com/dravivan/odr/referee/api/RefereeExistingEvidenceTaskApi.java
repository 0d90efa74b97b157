/*
 * Declares one parameterless call that returns a Boolean inside DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereeExistingEvidenceTaskApi {

	DubboResult<Boolean> queryExistingEvidenceTask();
}
