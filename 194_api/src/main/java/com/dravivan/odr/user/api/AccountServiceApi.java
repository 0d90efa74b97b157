/*
 * Declares the remote contract for account operations. It covers real-name checks, listing the
 * accounts held under one identity, and looking up, updating and removing phone bindings. It also
 * covers submitting, listing and auditing personal authentication, and updating user info. Each
 * method takes a single request DTO and wraps its outcome in a DubboResult, typed where a payload
 * comes back and raw where none is declared. CommonIdReqDTO serves as the id carrier for several
 * calls, so the same request type identifies different records depending on the method. The
 * interface carries a type-level @Valid, but none of its parameters is marked @Valid itself.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.AssociatedAccountDisplayReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthenticationUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckRealNameReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryMobilePhoneUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveResetReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SysAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UpdateUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AssociatedAccountInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.AuthenticationUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.QueryUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 账号中心dubbo接口
 */
@Valid
public interface AccountServiceApi {

	/**
	 * 实名认证校验
	 * 
	 * @param realNameAuthenticationReqDTO
	 * @return
	 */
	DubboResult<Boolean> realNameValid(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * 名下账号展示
	 * 
	 * @param associatedAccountDisplayReqDTO
	 * @return
	 */
	DubboResult<ArrayList<AssociatedAccountInfoResDTO>> associatedAccountDisplay(
			AssociatedAccountDisplayReqDTO associatedAccountDisplayReqDTO);

	/**
	 * 查询手机号绑定用户信息
	 * 
	 * @param queryMobilePhoneUserReqDTO
	 * @return
	 */
	DubboResult<UserInfoResDTO> queryMobilePhoneUser(QueryMobilePhoneUserReqDTO queryMobilePhoneUserReqDTO);

	/**
	 * 更新手机号绑定信息
	 * 
	 * @param saveResetReqDTO
	 * @return
	 */
	DubboResult saveResetInfo(SaveResetReqDTO saveResetReqDTO);

	/**
	 * 删除手机号绑定信息
	 * 
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult delUserPhoneById(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 保存手机用户个人认证
	 * 
	 * @param authenticationUserReq
	 * @return
	 */
	DubboResult saveAuthenticationUser(AuthenticationUserReqDTO authenticationUserReq);

	/**
	 * 查询当前用户认证状态
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult<String> queryExistUserAuthentication(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 查询用户认证信息列表
	 * 
	 * @param authenticationUserListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<AuthenticationUserResDTO>> queryUserAuthenticationList(
			AuthenticationUserListReqDTO authenticationUserListReqDTO);

	/**
	 * 用户认证审核
	 * 
	 * @param auditUserAuthenticationReqDTO
	 * @return
	 */
	DubboResult auditUserAuthentication(AuditUserAuthenticationReqDTO auditUserAuthenticationReqDTO);

	/**
	 * 查询用户个人认证信息
	 * 
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult<QueryUserInfoResDTO> queryUserInfo(CommonIdReqDTO commonIdReqDTO);

	/**
	 * Returns an authentication status as a String for the record named by the id request. Its
	 * signature matches queryExistUserAuthentication exactly, so a caller cannot tell the two
	 * apart from the contract alone.
	 */
	DubboResult<String> queryAuthenticationStatus(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 系统认证接口
	 * 
	 * @param sysAuthenticationReqDTO
	 * @return
	 */
	DubboResult systemAuthentication(SysAuthenticationReqDTO sysAuthenticationReqDTO);

	/**
	 * 更新用户信息
	 * 
	 * @param updateUserInfoReqDTO
	 * @return
	 */
	DubboResult updateUserInfo(UpdateUserInfoReqDTO updateUserInfoReqDTO);

	/**
	 * 验证用户是否实名
	 * 
	 * @param checkRealNameReqDTO
	 * @return
	 */
	DubboResult checkRealName(CheckRealNameReqDTO checkRealNameReqDTO);
}
