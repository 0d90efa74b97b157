/*
 * Declares the service calls for backstage user accounts: insert, update, status change, lookup of
 * one user and two paged searches. Writes return a raw DubboResult, while reads return
 * BackstageUserInfoResDTO either alone or inside a framework PageInfo.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

/**
 * updateBackstageUser takes the same BackstageUserAddReqDTO type as insertBackstageUser, so one
 * request shape serves both. listBackstageUser and listJointJudge likewise share
 * BackstageUserListReqDTO and differ only by method.
 */
public interface BackstageUserServiceApi {

	/**
	 * 新增后台用户信息
	 * 
	 * @param backstageUserAddReqDTO
	 * @return
	 */
	DubboResult insertBackstageUser(BackstageUserAddReqDTO backstageUserAddReqDTO);

	/**
	 * 修改详情
	 * 
	 * @param backstageUserUpdateReqDTO
	 * @return
	 */
	DubboResult updateBackstageUser(BackstageUserAddReqDTO backstageUserUpdateReqDTO);

	/**
	 * 根据用户Id查找用户信息
	 * 
	 * @param backstageUserSearchReqDTO
	 * @return
	 */
	DubboResult<BackstageUserInfoResDTO> searchBackstageUser(
			BackstageUserSearchReqDTO backstageUserSearchReqDTO);

	/**
	 * 修改用户状态
	 * 
	 * @param backstageUserUpdateStatusReqDTO
	 * @return
	 */
	DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO backstageUserUpdateStatusReqDTO);
	
	/**
	 * 多条件查询用户信息列表
	 */
	DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO backstageUserListReqDTO);

	/**
	 * 多条件查询联合调解员信息列表
	 */
	DubboResult<PageInfo<BackstageUserInfoResDTO>> listJointJudge(BackstageUserListReqDTO backstageUserListReqDTO);

}
