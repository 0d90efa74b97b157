/*
 * Parameterless batch trigger that gathers its own input and reports a Boolean.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * @Description：存证事件
 */
public interface RefereeExistingEvidenceTaskApi {
    DubboResult<Boolean> queryExistingEvidenceTask();

}
