/*
 * Wraps the account and common-user remote APIs for the gateway. Each method puts its argument
 * into the request DTO the API expects and checks the returned DubboResult with AssertUtils under
 * ILLEGAL_PARAMETER before returning its data. The checks differ by method. queryUserInfo tests
 * only for success. The phone lookup also tests that the result is not null. The common-user
 * search further requires the returned user to carry a user id.
 */
package com.dravivan.odr.usergateway.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.AccountServiceApi;
import com.dravivan.odr.user.api.CommonUserServiceApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobilePhoneReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.backend.user.AccountDubboService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 账号信息
 */
@Service
public class AccountDubboServiceImpl implements AccountDubboService {

	@Resource
	private AccountServiceApi accountServiceApi;
	@Resource
	private CommonUserServiceApi commonUserServiceApi;

	@Override
	public QueryUserInfoResDTO queryUserInfo(Long currentUserId) {
		DubboResult<QueryUserInfoResDTO> result = accountServiceApi.queryUserInfo(new CommonIdReqDTO(currentUserId));
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public UserInfoDTO getOneUserByMobilePhone(String phoneNum) {
		DubboResult<UserInfoDTO> result = accountServiceApi.getOneUserByMobilePhone(new CommonMobilePhoneReqDTO(phoneNum));
		AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public CommonUserSearchResDTO searchCommonUser(Long userId) {
        DubboResult<CommonUserSearchResDTO> result = commonUserServiceApi.searchCommonUser(new CommonIdReqDTO(userId));
		// A successful reply whose user has no id is treated the same as a failure. When the
		// result itself is null, the message passed to the assertion is a fixed text saying the
		// account does not exist, instead of the remote message.
		AssertUtils.assertTrue(result != null && result.isSuccess() && result.getData().getUserId() != null,
				ErrorCode.ILLEGAL_PARAMETER, result == null ? "该账号不存在" : result.getMessage());
        return result.getData();
	}
}
