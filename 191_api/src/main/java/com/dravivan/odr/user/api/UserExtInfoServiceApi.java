package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserExtInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserExtInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UserExtInfoServiceApi {

	/**
	 * 添加用户扩展信息
	 * @param userExtInfoReq
	 * @return
	 */
	DubboResult<UserExtInfoResDTO> addUserExtInfo(@Valid UserExtInfoReqDTO userExtInfoReq);
	
	/**
	 * 根据用户ID,查询用户扩展信息
	 * @param userId
	 * @return
	 */
	DubboResult<ArrayList<UserExtInfoResDTO>> queryUserExtInfo(Long userId);
}
