package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * Both methods take no arguments, so which cases get a notice is decided by the implementation
 * alone.
 */
public interface CaseNoticeTaskApi {

    /**
     * 立案后   通知  调解员  剩余 3 天  待处理的案件
     * @return
     */
    DubboResult noticeMediatorSurplusThree();

    /**
     * 立案后   通知  仲裁员  剩余 3 天  待处理的案件
     * @return
     */
    DubboResult noticeArbitratorSurplusThree();
}
