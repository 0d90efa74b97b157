/*
 * Declares mediator login by phone and password, a last-login-time update for a user id, and a
 * per-case user lookup.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * 调解员 服务类
 * </p>
 */
@Valid
public interface UserBasicsServiceApi {

    /**
     * 调解员登陆
     *
     * @param mobilePhone
     * @param password
     * @param isLoginToken
     */
    DubboResult<LoginInfoResDTO> mediatorLogin(String mobilePhone, String password, boolean isLoginToken);

    /**
     * 登录时更新用户最后一次登录时间
     * @param userId
     */
	void updateUserLastLandingTime(Long userId);

	/**
	 * Takes a list of case numbers and returns user data as an ArrayList wrapped in DubboResult.
	 */
	DubboResult<ArrayList<OpenApiDataResDTO>> getCaseUserList(List<String> caseNoList);
}
