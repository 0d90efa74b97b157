package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 同步法院案件附件记录api
 */
public interface LawAttachmentSyncTaskApi {
    /**
     * 同步法院案件附件记录
     * @return
     */
    DubboResult<Long> syncLawCaseAttachment();

    /**
     * 更新法院系统返回凭证id
     * @return
     */
    DubboResult<Integer> updateLawAttachmentFileId();

    /**
     * 重试同步失败的记录
     * @return
     */
    DubboResult<Long> retryFailedSyncRecord();

    /**
     * 获取剩余待同步的案件附件记录
     * @return
     */
    Long leftSyncCount();
}
