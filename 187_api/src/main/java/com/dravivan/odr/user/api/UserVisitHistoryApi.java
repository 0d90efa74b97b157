/*
 * Records a user's visit history entry; add takes the request and returns nothing.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.requestdto.UserVisitHistoryReqDTO;

public interface UserVisitHistoryApi {
    /**
     * 添加访问历史
     * @param userVisitHistoryReqDTO
     */
    void add(UserVisitHistoryReqDTO userVisitHistoryReqDTO);
}
