/*
 * Declares one paged lookup that takes a request DTO and returns user-organization details in a
 * PageInfo, wrapped in a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.SaasPlatFormReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;

public interface SaasPlatFormUserApi {

	/**
	 * 根据区划code返回用户id
	 */
	public DubboResult<PageInfo<UserOrgDetailsResDTO>> queryUserByAreaCode(SaasPlatFormReqDTO reqDTO);
}
