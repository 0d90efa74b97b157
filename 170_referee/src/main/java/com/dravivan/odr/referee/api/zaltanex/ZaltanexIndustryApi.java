package com.dravivan.odr.referee.api.zaltanex;

import com.dravivan.framework.domain.DubboResult;

/**
 * 介绍所行业服务平台信息传递接口
 */
public interface ZaltanexIndustryApi {

    /**
     * 根据案件id推送案件 只考虑从本地法院调解推送到南阳新事云时，此时推送新案件（定时任务推送）
     *
     * 同步给新事云的案件处理过的本地案件推送案件更新信息（实时推送）
     */
    DubboResult<Boolean> pushCaseById(Long caseId);

    /**
     * 司法确认结果定时推送
     */
    void pushJudicialConfirmResult();

    /**
     * 出具调解书，且确认即可的案件（案件有效）
     */
    void pushMediationBookResult();

    /**
     * 南阳市中心调故撤诉了，推一下
     */
    void pushSuitRusult();
}
