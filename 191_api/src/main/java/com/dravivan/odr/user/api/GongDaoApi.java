package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.GongDaoTokenReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

/**
 * 工道相关登录api
 * 
 */
public interface GongDaoApi {

	/**
	 * 根据token信息获取用户信息
	 * 
	 * @param gongDaoTokenReqDTO
	 * @return
	 * 
	 */
	public DubboResult<LoginInfoResDTO> getUserInfo(
			GongDaoTokenReqDTO gongDaoTokenReqDTO);

}
