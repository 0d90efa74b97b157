/*
 * Single parameterless job that pushes data and reports a Boolean result.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface ThirdCourtTaskApi {
    DubboResult<Boolean> thirdCourtDataPush();
}
