/*
 * Declares one lookup that turns a Long user id into a LoginUserInfo.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.LoginUserInfo;

public interface UserCenterService {

	public LoginUserInfo getLoginUserInfoByUserId(Long userId);

}
