package com.dravivan.odr.suit.middleware.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 同步诉讼案件服务
 */
public interface LawCaseSyncTaskApi {

    /**
     * 定时同步诉讼案件信息
     * @return
     */
    DubboResult<Boolean> syncLawCase();
}
