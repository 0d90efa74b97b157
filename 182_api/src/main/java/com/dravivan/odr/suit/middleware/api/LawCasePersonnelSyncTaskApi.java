/*
 * Declares four parameterless tasks wrapped in DubboResult: three syncs, for adjust books and for
 * personnel singly or in batch, answer a Boolean, while the failed-record retry answers a Long.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface LawCasePersonnelSyncTaskApi {
    /**
     * 同步调解书信息
     * @return
     */
    DubboResult<Boolean> syncAdjustBookps();

    /**
     * 同步人员信息
     * @return
     */
    DubboResult<Boolean> syncLawCasePersonnel();

    /**
     * 批量同步人员信息
     * @return
     */
    DubboResult<Boolean> batchSyncLawCasePersonnel();

    /**
     * 重试失败的同步记录
     * @return
     */
    DubboResult<Long> retryFailedSyncRecord();
}
