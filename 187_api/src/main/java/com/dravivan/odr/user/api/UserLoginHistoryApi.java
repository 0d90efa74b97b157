/*
 * Declares a single void add that takes a login history request DTO.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.requestdto.UserLoginHistoryReqDTO;

public interface UserLoginHistoryApi {

	void add(UserLoginHistoryReqDTO userLoginHistoryReqDTO);
}
