package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserAccountResponseDTO;
import com.dravivan.odr.user.api.dto.requestdto.UpdateSparePhoneReqDTO;

import java.util.List;

/**
 * <p>
 * 用户信息接口
 * </p>
 * 
 */
public interface UserAccountApi {

	/**
	 * 用户基本信息表-获取用户信息
	 * 
	 * @param userId
	 *            用户Id
	 * @return UserAccountResponseDTO
	 */
	UserAccountResponseDTO getUserAccountInformation(Long userId);

	/**
	 * 修改备用号码
	 */
	DubboResult updateUserSparePhone(UpdateSparePhoneReqDTO updateSparePhoneReqDTO);

	/**
	 * 查询备用号码
	 */
	DubboResult<String> getUserSparePhone(Long userId);

	/**
	 * 根据userIds查询电话号码
	 */
	DubboResult<String> listUserByIds(List<Long> userList);

}
