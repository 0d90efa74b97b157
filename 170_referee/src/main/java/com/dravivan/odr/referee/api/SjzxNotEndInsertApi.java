/*
 * Declares one push of unfinished case data whose request is passed as a plain String.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface SjzxNotEndInsertApi {

    /**
     * 推送未完结的案件数据给数据治理
     */
    DubboResult<Boolean> pushNotEndSjzxData(String pushSjzxNotEndDataReqDTO);
}
