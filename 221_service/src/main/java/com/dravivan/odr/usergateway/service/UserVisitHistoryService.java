/*
 * Declares the single operation that records a user's visit-history entry.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.UserVisitHistoryReqDTO;

public interface UserVisitHistoryService {

	void add(UserVisitHistoryReqDTO reqDTO);

}
