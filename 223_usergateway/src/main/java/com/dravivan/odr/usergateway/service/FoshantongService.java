/*
 * Declares Foshantong login, which takes a CommonUserLoginByGdtyrzRequestDTO and returns the
 * LoginInfoResDTO for the user who logged in.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByGdtyrzRequestDTO;

public interface FoshantongService {

    public LoginInfoResDTO userLoginByFoshantong(CommonUserLoginByGdtyrzRequestDTO commonUserLoginRequestDTO);

}
