package com.dravivan.odr.referee.api.sourcectrl;

import com.dravivan.framework.domain.DubboResult;

/**
 * 源点控推送接口
 */
public interface PushSourceCtrlApi {
    /**
     * <p>
     * 同步案件信息给源点控
     * </p>
     */
    DubboResult syncCaseToSourceCtrl(Long caseId);

}
