/*
 * Declares a single add operation that takes a request DTO and returns a Boolean inside a
 * DubboResult.
 */
package com.dravivan.odr.referee.api.haoda;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.haoda.InterfaceExceptionHistoryReqDTO;

public interface InterfaceExceptionHistoryApi {
    DubboResult<Boolean> add(InterfaceExceptionHistoryReqDTO reqDTO);
}
