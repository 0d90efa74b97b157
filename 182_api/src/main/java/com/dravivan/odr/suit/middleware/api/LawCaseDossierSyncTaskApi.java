/*
 * Declares a parameterless dossier sync answering a Boolean and a failed-record retry answering a
 * Long, each in DubboResult.
 */
package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

public interface LawCaseDossierSyncTaskApi {
    /**
     * 同步卷宗信息
     * @return
     */
    DubboResult<Boolean> syncLawDossier();

    /**
     * 重试失败同步记录
     * @return
     */
    DubboResult<Long> retryFailedSyncRecord();
}
