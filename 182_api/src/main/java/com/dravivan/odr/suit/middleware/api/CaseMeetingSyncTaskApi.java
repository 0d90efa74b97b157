/*
 * Declares a parameterless meeting sync answering a Boolean and a retry answering a Long, both
 * wrapped in DubboResult.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface CaseMeetingSyncTaskApi {
    /**
     * 同步案件流程时间
     * @return
     */
    DubboResult<Boolean> syncCaseMeeting();

    /**
     * 重试未同步成功的记录
     * @return
     */
    DubboResult<Long> retryFailedSyncRecord();
}
