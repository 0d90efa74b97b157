/*
 * Declares remote user calls for checking whether any user awaits facial verification, registering
 * mediators in bulk from a string map, and reading e-signature account ids.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;

import java.util.ArrayList;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface UserServiceSecondApi {

	/**
	 * 是否存在面容核实用户
	 * 
	 * @return
	 */
	DubboResult<Boolean> ifFacialVerify();

	/**
	 * 批量注册调解员
	 * 
	 * @param userInfo
	 *            批量用户map
	 * @return
	 */
	DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(Map<String, String> userInfo);

	/**
	 * 根据userId获取电子签章账户ID
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<String> getESignAccountId(@Valid @NotNull Long userId);

}
