/*
 * Declares the account lookups the gateway makes against the user service: a profile by the
 * current user's id, one user by mobile phone, and a common-user search by id.
 */
package com.dravivan.odr.usergateway.service.backend.user;

import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;

/**
 * 账号信息
 */
public interface AccountDubboService {

	/**
	 * 查询用户信息
	 * @param currentUserId
	 * @return
	 */
	QueryUserInfoResDTO queryUserInfo(Long currentUserId);

	UserInfoDTO getOneUserByMobilePhone(String phoneNum);

	CommonUserSearchResDTO searchCommonUser(Long userId);
}
