/*
 * Declares a parameterless progress sync answering a Boolean and a failed-record retry answering a
 * Long, both in DubboResult.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface LawProgressSyncTaskApi {
    /**
     * 同步特邀调解程序执行阶段吊销管辖
     * @return
     */
    DubboResult<Boolean> syncLawProgress();

    /**
     * 重试失败同步记录
     * @return
     */
    DubboResult<Long> retryFailedSyncRecord();
}
