package com.dravivan.odr.peace.statistics.service;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

public interface UserService {

    LoginInfoResDTO userLoginInfo(Long userId);

    /**
     * The answer is a plain boolean, so a false result cannot be told apart from an unknown user
     * or organization.
     */
    boolean isShowInnerCase(Long orgId, Long userId);

}
