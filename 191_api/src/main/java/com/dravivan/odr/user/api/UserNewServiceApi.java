package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

/**
 * The id is an Integer, unlike the Long user ids used elsewhere.
 */
public interface UserNewServiceApi {

	/**
	 *
	 * @Title: getPersonInfoById
	 * @Description: get person info by id
	 * @param id
	 * @return DubboResult<UserInfoDTO>
	 */
	DubboResult<UserInfoDTO> getPersonInfoById(final Integer id);
}
