/*
 * Contract for recording a user's visit history from one request DTO.
 */
package com.dravivan.odr.panda.service.client;

import com.dravivan.odr.user.api.dto.requestdto.UserVisitHistoryReqDTO;

public interface UserVisitHistoryService {
    /** 
     * 添加用户访问记录
     */
    void add(UserVisitHistoryReqDTO reqDTO);
}
