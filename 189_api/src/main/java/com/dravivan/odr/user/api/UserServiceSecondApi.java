/*
 * Declares a remote service contract whose operations, apart from the org-manager check, wrap
 * their result in DubboResult. Bean Validation annotations on the interface and on the id
 * parameter declare the input constraints.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface UserServiceSecondApi {

	DubboResult<Boolean> ifFacialVerify();

	DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(Map<String,String> userlist);

	DubboResult<String> getESignAccountId(@Valid @NotNull Long id);

	DubboResult<LoginInfoResDTO> loginByBindPhoneNum(String phoneNum, UserLoginTypeEnum userLoginType,String phoneCode);

	/**
	 * Returns a bare int rather than a DubboResult, so this call carries no result wrapper for
	 * callers to inspect.
	 */
	int checkMangerInOrg(Long orgId,Long userId);
}
