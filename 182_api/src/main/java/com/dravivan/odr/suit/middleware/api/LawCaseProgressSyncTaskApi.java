/*
 * Declares two parameterless sync-and-retry pairs, one for case progress and one for hearing
 * progress, with every method answering a Boolean wrapped in DubboResult.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface LawCaseProgressSyncTaskApi {
    /**
     * 同步诉讼案件进度
     * @return
     */
    DubboResult<Boolean> syncLawCaseProgressInfo();

    /**
     * 重试未成功同步的记录
     * @return
     */
    DubboResult<Boolean> retryFailedSyncRecord();

    /**
     * 同步庭审进度
     * @return
     */
    DubboResult<Boolean> syncFillProgressInfo();

    /**
     * 重试庭审进度
     * @return
     */
    DubboResult<Boolean> retryFillProgressRecord();
}
