/*
 * Logs a user in by phone number and, for an existing user, stores the given openid. The login
 * type defaults to the common type; the work type looks up staff, and any other type looks up
 * common persons. An unknown staff phone is rejected, while an unknown common phone is registered
 * through UserServiceApi with a random password and that registration result is returned. An
 * existing user must have status USED before the openid is written and a token is issued by
 * CommonMethod.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.HuaiAnOdrUserServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class HuaiAnOdrUserServiceApiImpl implements HuaiAnOdrUserServiceApi{

	private static final Logger log = LoggerFactory.getLogger(HuaiAnOdrUserServiceApiImpl.class);
	
	@Resource
	private CommonMethod commonMethod;
	@Resource
	private UserServiceApi userServiceApi;
	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Override
	public DubboResult<LoginInfoResDTO> loginByBindWxPhone(String phoneNumber, UserLoginTypeEnum loginType, String openid) {
		
		UserBasics userBasics = null;
		
		AssertUtils.assertTrue(StringUtils.isNotEmpty(phoneNumber), DubboResultCodeEnums.PARAM_ERROR, "手机号不能为空");
		
		// 设置默认登录方式
		loginType = loginType == null ? UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE : loginType;
		
		// 设置人员类型
		PersonTypeEnum personTypeEnum = PersonTypeEnum.COMMON;
		// Only WORK_USER_LOGIN_TYPE switches the lookup to staff; every other type searches common
		// persons.
		if (UserLoginTypeEnum.WORK_USER_LOGIN_TYPE.equals(loginType)) {
			personTypeEnum = PersonTypeEnum.STAFF;
		}
		
		// 通过手机号查询用户信息
		userBasics = commonMethod.getUserByMobileOrLoginName(phoneNumber, "mobilePhone", personTypeEnum);
		// Staff accounts are never created here, so a staff phone that is not found ends the
		// login.
		if (Objects.isNull(userBasics) && !PersonTypeEnum.COMMON.equals(personTypeEnum)) {
			AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "该账号不存在，请联系机构管理员开通");
		}
		
		// An unknown common user is registered with a random password. The insert result is
		// returned directly, so the openid is not bound on this path.
		if (Objects.isNull(userBasics)) {
			// 插入用户
			CommonUserRegisterReqDTO registerReqDTO = new CommonUserRegisterReqDTO();
			registerReqDTO.setMobilePhone(phoneNumber);
			registerReqDTO.setPassword(CommonPasswordValidateUtil.randomPassword());
			return userServiceApi.insertCommonUser(registerReqDTO);
		}else {
			// A disabled user is rejected before any openid is written.
			AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "用户已经被禁用");
			// 更新openId
			if(StringUtils.isNotBlank(openid) && Objects.nonNull(userBasics)) {
				// updateByExampleSelective writes only the non-null fields, so only the openid
				// changes, and only on this user's row while it is still active.
				UserBasics updateData = new UserBasics();
				updateData.setOpenId(openid);
				Example example = new Example(UserBasics.class, false);
				example.createCriteria().andEqualTo("id", userBasics.getId()).andEqualTo("status", StatusEnum.USED.getCode());
				userBasicsMapper.updateByExampleSelective(updateData, example);
			}
		}
		
		// Reached only for an existing active user; the token is built from the row as loaded,
		// before the openid update.
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

}
