/*
 * Declares user identity entry points: password rule checks, login by mobile or WeChat, and user
 * creation and update, including variants taking NJLoginRequestDTO. It also covers case user
 * registration singly or in batches, user lookups by mobile, id or UUID, a worker-role check, a
 * token-based profile refresh, and role assignment by UUID and role code. Login, creation and
 * lookup calls share UserInfoDTO as their result, so each of them returns the same user view.
 * batchUserRegister and getJnUidByOdrUid take collections, and batchUserRegister returns a
 * concrete ArrayList.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.CommonUUIDReqDTO;
import com.dravivan.odr.user.api.dto.JNRegisterRequestDTO;
import com.dravivan.odr.user.api.dto.UserIdsDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CheckPasswordRegexReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonBatchAccountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobileReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.InsertUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.NJLoginRequestDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByWechatReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface UserSentryApi {

	/**
	 * Checks a password against a pattern and answers with an untyped DubboResult, with no payload
	 * type declared.
	 */
	DubboResult checkPasswordRegex(@Valid CheckPasswordRegexReqDTO checkPasswordRegexReqDTO);

	/**
	 * 通过手机号查找用户，如果没有找到则创建用户，同时为用户分配调解员角色，返回用登录信息
	 *
	 * @param loginReqDTO
	 * @return
	 */
	DubboResult<UserInfoDTO> login(@Valid LoginReqDTO loginReqDTO);

	/**
	 * 微信用户登录
	 * @param userLoginByWechatReqDTO
	 * @return
	 */
	DubboResult<UserInfoDTO> userLoginByWechat(UserLoginByWechatReqDTO userLoginByWechatReqDTO);

	/**
	 * 新增用户
	 * @param insertUserReqDTO
	 * @return
	 */
	DubboResult<UserInfoDTO> insertUser(@Valid InsertUserReqDTO insertUserReqDTO);

	/**
	 * 新增用户接口for南京
	 * @param njLoginRequestDTO
	 * @return
	 */
	DubboResult<UserInfoDTO> insertUserJN(@Valid NJLoginRequestDTO njLoginRequestDTO);

	/**
	 * 更新用户接口for南京
	 * @param njLoginRequestDTO
	 * @return
	 */
	DubboResult<UserInfoDTO> updateUserJN(@Valid NJLoginRequestDTO njLoginRequestDTO);
	/**
	 * 案件用户注册,用户不存在则创建用户,返回用户信息
	 * @param caseUserRegisterReqDTO
	 * @return
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserRegister(@Valid CaseUserRegisterReqDTO caseUserRegisterReqDTO);

	/**
	 * 批量用户注册,用户不存在则创建用户,返回用户信息
	 * @param commonBatchAccountReqDTO
	 * @return
	 */
	DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(CommonBatchAccountReqDTO commonBatchAccountReqDTO);

	/**
	 * 根据手机号获取用户
	 * @param commonMobileReqDTO
	 * @return
	 */
	DubboResult<UserInfoDTO> getUserByMobile(@Valid CommonMobileReqDTO commonMobileReqDTO);

	/**
	 * 根据用户id获取用户
	 * @param id
	 * @return
	 */
	DubboResult<UserInfoDTO> getUserById(Long id);

	/**
	 * 根据UUID获取用户信息
	 * @param uuidRequestDTO
	 * @return
	 */
	DubboResult<UserInfoDTO> getUserByUUID(@Valid CommonUUIDReqDTO uuidRequestDTO);

	/**
	 * 创建用保险时使用
	 * 
	 * @param odrUserId
	 * @return
	 */
	DubboResult<Boolean> haveWorkerRole(@Valid Long odrUserId);
	/**
	 *  中枢中心token获取用户信息并跟新缓存
	 * @param userName
	 * @return
	 */
	DubboResult<NJLoginRequestDTO> getUserInfoByToken(String userName);

	/**
	 * 中枢中心协议,来派发督导员角色
	 *
	 * @param uuid
	 * @param roleCode
	 * @return
	 */
    DubboResult assignmentRoleSupervise(String uuid, String roleCode);
	/**
	 * 中枢中心协议,来派发调解管理员（或收案分案员）角色
	 *
	 * @param uuid
	 * @param roleCode
	 * @return
	 */
	DubboResult assignmentRoleMediationCenterManage(String uuid, String roleCode);

	/**
	 * 注册案件用户
	 * @return
	 */
	DubboResult<UserInfoDTO> registerCaseUsers(JNRegisterRequestDTO jnRegisterRequestDTO);
	/**
	 * Takes user ids as strings, although getUserById uses a Long id, and returns the matching ids
	 * in a single UserIdsDTO.
	 */
	DubboResult<UserIdsDTO> getJnUidByOdrUid(List<String> odrUids);
}
