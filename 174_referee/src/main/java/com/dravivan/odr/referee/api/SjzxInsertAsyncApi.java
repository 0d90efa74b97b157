/*
 * Declares pushing a case's Sjzx data by case ID and flag, with separate calls for not-ended and
 * ended cases.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface SjzxInsertAsyncApi {

    DubboResult<Boolean> pushNotEndSjzxData(String caseId, String flag);

    DubboResult<Boolean> pushEndSjzxData(String caseId, String flag);
}
