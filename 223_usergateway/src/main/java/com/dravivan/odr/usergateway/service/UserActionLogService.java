/*
 * Declares a paged query that turns a UserActionLogListRequestDTO into a PageInfo of
 * UserActionLogListResponseDTO rows.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserActionLogListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserActionLogListResponseDTO;

public interface UserActionLogService {

    PageInfo<UserActionLogListResponseDTO> queryActionLogList(UserActionLogListRequestDTO requestDTO);

}
