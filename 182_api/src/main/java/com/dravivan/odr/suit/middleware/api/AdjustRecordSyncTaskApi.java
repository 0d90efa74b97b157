/*
 * Declares two parameterless tasks, an adjust-record sync and a failed-sync retry, each answering
 * a Boolean in DubboResult.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface AdjustRecordSyncTaskApi {

    /**
     * 同步调解记录信息
     * @return
     */
    DubboResult<Boolean> syncAdjustRecordInfo();

    /**
     * 重试失败的同步记录
     * @return
     */
    DubboResult<Boolean> retryFailedSyncRecord();
}
