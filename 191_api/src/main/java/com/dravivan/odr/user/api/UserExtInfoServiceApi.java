/*
 * Declares remote operations on a user's extension records, keyed by user id and often by a remark
 * string. It also covers lookup by ID card, login by mobile and login type, and signing details
 * per room id. Only addUserExtInfo marks its parameter @Valid.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserExtInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserExtInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import com.dravivan.odr.user.api.dto.responsedto.UserExtSingnatureInfoDto;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import java.util.List;
import java.util.Date;
@Valid
public interface UserExtInfoServiceApi {

	/**
	 * 添加用户扩展信息
	 * @param userExtInfoReq
	 * @return
	 */
	DubboResult<UserExtInfoResDTO> addUserExtInfo(@Valid UserExtInfoReqDTO userExtInfoReq);
	
	/**
	 * 根据用户ID,查询用户扩展信息
	 * @param userId
	 * @return
	 */
	DubboResult<ArrayList<UserExtInfoResDTO>> queryUserExtInfo(Long userId);

	DubboResult<ArrayList<UserExtInfoResDTO>> getUserExtInfo(Long userId, String remark);

	/**
	 * It uses the same user id and remark key as getUserExtInfo and delUserExtInfo but returns
	 * UserExtSingnatureInfoDto rows.
	 */
	DubboResult<ArrayList<UserExtSingnatureInfoDto>> getUserExtInfoByRemark(Long userid, String remark);

	DubboResult delUserExtInfo(Long userId, String remark);

	DubboResult<UserInfoDTO> searchUserInfoByIdCard(String idCard);

	DubboResult<LoginInfoResDTO> userLogin(String mobile, UserLoginTypeEnum loginType);

	DubboResult<UserExtInfoResDTO> getUserSignAndEmail(Long userId, String roomId);

	/**
	 * It takes several user ids yet returns one String, while gzzcUserLastSignTime returns a Date
	 * for a single user.
	 */
	DubboResult<String> getUserLastSignTime(List<Long> userIdlist, String roomId);

	DubboResult<Date> gzzcUserLastSignTime(Long userId, String roomId);
}
