/*
 * Declares one remote call with no arguments, so it takes no caller input, and returns a Boolean
 * inside a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

@Valid
public interface LawCaseTransferHistoryApi {

    /**
     * 更新案件历史机构区域编码
     * @return 返回
     */
    DubboResult<Boolean> caseHistoryOrgAreaCode();
}
