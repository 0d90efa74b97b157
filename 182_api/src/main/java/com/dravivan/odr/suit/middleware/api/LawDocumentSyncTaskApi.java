package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 补充法院相关卷宗api
 */
public interface LawDocumentSyncTaskApi {
    /**
     * 法官听取无争议事实笔录
     * @return
     */
    DubboResult<Boolean> syncLawNoDisputeFact();

    /**
     * 同步调解书记录
     * @return
     */
    DubboResult<Boolean> syncMediationBook();

    /**
     * 同步调解方案记录
     * @return
     */
    DubboResult<Boolean> syncLawScheme();

    /**
     * 同步诉调对接程序确认书
     * @return
     */
    DubboResult<Boolean> syncJudicialConfirmBook();

    /**
     * 同步承诺书记录
     * @return
     */
    DubboResult<Boolean> syncLawPromise();

}
