/*
 * Activation and video authentication each load the user to check that it exists, then write a
 * partial record holding only the id and the changed fields. QR-code login and e-mail change pass
 * straight to UserServiceApi. Face real-name authentication throws.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserSecondServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserVedioAuthReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.UserBasics;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * A user's activation (the link of an e-mail registration) and video authentication.
 */
@Service
public class UserSecondServiceApiImpl implements UserSecondServiceApi {

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserServiceApi userServiceApi;

	/** The user passed the video authentication: facially verified from now on. */
	@Override
	public DubboResult userVedioAuth(UserVedioAuthReqDTO req) {
		// isNumeric is false for null and empty ids, so Long.valueOf only receives digits.
		AssertUtils.assertTrue(StringUtils.isNumeric(req.getAuthUserId()), DubboResultCodeEnums.PARAM_ERROR, "认证用户id不正确");
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.valueOf(req.getAuthUserId()));
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		// A fresh record holding only the id, the flag and updateTime makes
		// updateByPrimaryKeySelective change just those columns and leave the rest of the row as
		// it is.
		UserBasics record = new UserBasics();
		record.setId(userBasics.getId());
		record.setIsFacialVerify(true);
		record.setUpdateTime(new Date());
		userBasicsMapper.updateByPrimaryKeySelective(record);
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO userQrCodeLoginReqDTO) {
		// The QR-code login is answered wholly by UserServiceApi.
		return userServiceApi.qrCodeLogin(userQrCodeLoginReqDTO);
	}

	@Override
	public DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO faceRealNameAuthenticationReqDTO) {
		// This call throws UnsupportedOperationException instead of returning a DubboResult.
		throw new UnsupportedOperationException("faceRealNameAuthentication is not provided by this user service");
	}

	/** The user is put in use (status USED). */
	@Override
	public DubboResult activeUser(Long userId) {
		// A null id counts as a missing user without querying.
		UserBasics userBasics = userId == null ? null : userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		UserBasics record = new UserBasics();
		record.setId(userId);
		// Activating a user already in use writes the same status again and only refreshes
		// updateTime.
		record.setStatus(StatusEnum.USED.getCode());
		record.setUpdateTime(new Date());
		userBasicsMapper.updateByPrimaryKeySelective(record);
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult updateEmail(Long usreId, String email) {
		// The id and e-mail are passed on unchanged.
		return userServiceApi.updateEmail(usreId, email);
	}
}
