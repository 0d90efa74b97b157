package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

/**
 * 后台用户核心服务
 */
public interface BackstageUserServiceApi {

	/**
	 * 添加后台用户
	 * 
	 * @param backstageUserAddReqDTO 添加后台用户
	 * @return 后台用户id
	 */
	DubboResult<Long> insertBackstageUser(BackstageUserAddReqDTO backstageUserAddReqDTO);
	
	/**
	 * 更新后台用户信息
	 *
	 * @param backstageUserAddReqDTO 更新后台用户
	 * @return 后台用户id
	 */
	DubboResult<Long> updateBackstageUser(BackstageUserAddReqDTO backstageUserAddReqDTO);

	/**
	 * 获取后台人员信息
	 * 
	 * @param backstageUserSearchReqDTO 后台人员信息id
	 * @return 后台用户信息
	 */
	DubboResult<BackstageUserInfoResDTO> searchBackstageUser(BackstageUserSearchReqDTO backstageUserSearchReqDTO);

	/**
	 * 根据手机号获得后台人员信息
	 *
	 * @param phone 后台人员手机号
	 * @return 后台用户信息
	 */
	DubboResult<BackstageUserInfoResDTO> searchUserByPhone(String phone);
	
	/**
	 * 禁用或启用后台用户
	 * 
	 * @param backstageUserUpdateStatusReqDTO 更新后台用户状态请求类
	 */
	DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO backstageUserUpdateStatusReqDTO);

	/**
	 * 根据条件获得后台人员列表
	 * 
	 * @return 后台人员列表
	 */
	DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO backstageUserListReqDTO);

}
