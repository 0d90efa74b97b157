/*
 * Declares registration, update and lookup of common users and of their identity certificates.
 * insertCommonUser answers with login info for the registered user, while both update methods
 * answer with a Boolean whose meaning is set out in their own documentation. Only insertCommonUser
 * marks its argument @Valid. searchCommonUserCertificates takes a bare Long user id instead of a
 * request DTO and returns a concrete ArrayList.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserCertificatesReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchCertificatesResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface CommonUserServiceApi {

	/**
	 * 新增/注册普通用户
	 * 
	 * @param commonUserRegisterReqDTO
	 * @return
	 */
	DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO commonUserRegisterReqDTO);

	/**
	 * 编辑普通用户 如果普通用户已经存在 更新用户信息,不会更改账户的状态
	 *
	 * @param commonUserUpdateReqDTO
	 * @return true为已经存在，直接返回用户信息 false 返回用户ID,status提示状态
	 */
	DubboResult<Boolean> updateCommonUser(CommonUserUpdateReqDTO commonUserUpdateReqDTO);

	/**
	 * 根据用户ID查询普通用户
	 *
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 根据用户ID查询用户证件信息
	 *
	 * @param userId
	 * @return
	 */
	DubboResult<ArrayList<CommonUserSearchCertificatesResDTO>> searchCommonUserCertificates(Long userId);

	/**
	 * 更新普通用户 如果普通用户已经存在 账号状态不属于正常，更新成新账号信息和身份状态，不更新账号id
	 * 如果普通用户存在，但是账号状态为正常，查找用户，并对证件覆盖更新，返回用户id，然后异步更新用户信息
	 * 如果普通用户不存在，查找用户，对证件进行覆盖更新，返回用户id，将传入用户id改为查询的用户id，然后异步更新用户信息
	 * 
	 */
	DubboResult<Boolean> updateCommonUserCertificates(CommonUserCertificatesReqDTO commonUserCertificatesReqDTO);

}
