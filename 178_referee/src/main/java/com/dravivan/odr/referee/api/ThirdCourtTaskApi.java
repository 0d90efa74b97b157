/*
 * Contract for one remote operation that pushes third-party court data, returning a wrapped
 * Boolean.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface ThirdCourtTaskApi {

    /**
     * 第三方（法院）数据推送
     *
     * @return res
     */
    DubboResult<Boolean> thirdCourtDataPush();
}
