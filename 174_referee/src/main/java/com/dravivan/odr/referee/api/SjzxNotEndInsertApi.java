/*
 * Declares only the not-ended push, with the same signature as in SjzxInsertAsyncApi.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface SjzxNotEndInsertApi {

    DubboResult<Boolean> pushNotEndSjzxData(String caseId, String flag);

}
