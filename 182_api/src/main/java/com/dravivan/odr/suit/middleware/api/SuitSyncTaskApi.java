/*
 * Declares a parameterless filing-material sync and a failed-record retry, each answering a
 * Boolean in DubboResult.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface SuitSyncTaskApi {
    /**
     * 同步立案材料内容
     * @return
     */
    DubboResult<Boolean> syncSuitInfo();

    /**
     * 重试失败记录
     * @return
     */
    DubboResult<Boolean> retryFailedSyncRecord();
}
