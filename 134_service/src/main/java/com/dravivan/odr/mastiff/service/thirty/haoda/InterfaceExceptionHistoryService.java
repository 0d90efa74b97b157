/*
 * Declares one operation that records an interface exception history entry and returns a Boolean.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda;

import com.dravivan.odr.referee.dto.requestdto.haoda.InterfaceExceptionHistoryReqDTO;

public interface InterfaceExceptionHistoryService {

    Boolean add(InterfaceExceptionHistoryReqDTO interfaceExceptionHistoryDTO);
}
