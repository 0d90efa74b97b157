/*
 * Declares a transfer-history sync and a failed-record retry, each answering a Long in
 * DubboResult, plus leftSyncCount, which returns a bare Long.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface LawCaseTransferHistorySyncTaskApi {
    /**
     * 定时同步诉讼流程信息
     * @return
     */
    DubboResult<Long> syncLawCaseTransferHistory();

    /**
     * 重试未成功同步的记录
     * @return
     */
    DubboResult<Long> retryFailedSyncRecord();

    /**
     * 查询剩余未同步的案件流程信息
     * @return
     */
    Long leftSyncCount();
}
