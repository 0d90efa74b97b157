/*
 * Declares adding, searching and paged listing of ordinary users, with every parameter marked
 * @Valid. searchOrdinaryUserNew and listOrdinaryUserNew repeat the request and result types of
 * searchOrdinaryUser and listOrdinaryUser. queryUserManagementList takes the same list request and
 * returns the same page type. The three list calls are therefore identical in shape and differ
 * only in the provider logic behind each name.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrdinaryUserInfoResDTO;

import javax.validation.Valid;

@Valid
public interface OrdinaryUserServiceApi {

	/**
	 * 新增普通用户
	 * @param ordinaryUserAddReqDTO
	 * @return
	 */
	DubboResult insertOrdinaryUser(@Valid OrdinaryUserAddReqDTO ordinaryUserAddReqDTO);

	/**
	 * 查询普通用户信息
	 * @param ordinaryUserSearchReqDTO
	 * @return
	 */
	DubboResult<OrdinaryUserInfoResDTO> searchOrdinaryUser(@Valid OrdinaryUserSearchReqDTO ordinaryUserSearchReqDTO);

	/**
	 * 查询普通用户列表
	 * @param ordinaryUserListReqDTO
	 * @return
	 */
    DubboResult<PageInfo<OrdinaryUserInfoResDTO>> listOrdinaryUser(@Valid OrdinaryUserListReqDTO ordinaryUserListReqDTO);

	/**
	 * 查询普通用户信息
	 * @param ordinaryUserSearchReqDTO
	 * @return
	 */
	DubboResult<OrdinaryUserInfoResDTO> searchOrdinaryUserNew(@Valid OrdinaryUserSearchReqDTO ordinaryUserSearchReqDTO);

	/**
	 * 查询普通用户列表
	 * @param ordinaryUserListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrdinaryUserInfoResDTO>> listOrdinaryUserNew(@Valid OrdinaryUserListReqDTO ordinaryUserListReqDTO);
	/**
	 * 申请人员员用户管理查询
	 * @param ordinaryUserListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrdinaryUserInfoResDTO>> queryUserManagementList(@Valid OrdinaryUserListReqDTO ordinaryUserListReqDTO);
}
