/*
 * Declares a batch lookup from a list of user IDs to user records, returned as an ArrayList inside
 * DubboResult.
 */
package com.dravivan.odr.elaphurus.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.elaphurus.api.dto.UserInfoApiDTO;

import java.util.ArrayList;
import java.util.List;

public interface UserServiceApi {


    /**
     * 通过用户ids获取用户信息
     *
     * @param userIds
     * @return
     */
    DubboResult<ArrayList<UserInfoApiDTO>> getUserInfoByuserId(List<Long> userIds);
}
